/*
 * Looks up the four views of the packaging timeout screen and stores them in the activity's
 * fields, then clears those fields again on unbind.
 */
package com.rt.gmaid.main.monitor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class OverTimeUnboxOrderActivity_ViewBinding implements Unbinder {
  private OverTimeUnboxOrderActivity target;

  @UiThread
  public OverTimeUnboxOrderActivity_ViewBinding(OverTimeUnboxOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUnboxOrderActivity_ViewBinding(OverTimeUnboxOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnboxOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // quietly doing nothing.
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentTv = null;
    target.mBannerContentLl = null;
  }
}
