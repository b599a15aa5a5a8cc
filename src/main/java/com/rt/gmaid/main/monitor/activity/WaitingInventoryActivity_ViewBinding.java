/*
 * Wires the five views of WaitingInventoryActivity's layout, including the banner's container,
 * text and icon, into the activity's fields, and clears them on unbind. Each field must match its
 * BindView id and type, because every lookup is required.
 */
package com.rt.gmaid.main.monitor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class WaitingInventoryActivity_ViewBinding implements Unbinder {
  private WaitingInventoryActivity target;

  @UiThread
  public WaitingInventoryActivity_ViewBinding(WaitingInventoryActivity target) {
    // Without a root view the decor view is used, which needs the content view to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingInventoryActivity_ViewBinding(WaitingInventoryActivity target, View source) {
    this.target = target;

    // Any id that is missing or bound to another view type makes this throw, naming the field.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
    target.mDziconPrompIv = Utils.findRequiredViewAsType(source, R.id.iv_dzicon_prompt, "field 'mDziconPrompIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingInventoryActivity target = this.target;
    // target is nulled by the first call, so calling unbind again raises this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's five view fields are null, and any code that touches them would
    // fail.
    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentLl = null;
    target.mBannerContentTv = null;
    target.mDziconPrompIv = null;
  }
}
