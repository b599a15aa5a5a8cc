/*
 * Binds the four view fields of OverTimeUnrobOrderActivity by resource id and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view. Each lookup
 * throws an exception naming the field if the id is missing or the view has another type. unbind
 * may run only once, because target is nulled first and a second call fails the null check.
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

public class OverTimeUnrobOrderActivity_ViewBinding implements Unbinder {
  private OverTimeUnrobOrderActivity target;

  @UiThread
  public OverTimeUnrobOrderActivity_ViewBinding(OverTimeUnrobOrderActivity target) {
    // The decor view is the window's root, so every id in the activity layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUnrobOrderActivity_ViewBinding(OverTimeUnrobOrderActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnrobOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the views are no longer reachable from the activity object
    // after unbinding.
    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentTv = null;
    target.mBannerContentLl = null;
  }
}
