/*
 * Looks up the four views that OverTimeUndownOrderActivity marks with @BindView and assigns them
 * to its fields; unbind later sets those same fields back to null. The one-argument constructor
 * searches the activity window's decor view. Each lookup throws if the id is absent or the view
 * has another type, and the error message names the field.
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

public class OverTimeUndownOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private OverTimeUndownOrderActivity target;

  @UiThread
  public OverTimeUndownOrderActivity_ViewBinding(OverTimeUndownOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUndownOrderActivity_ViewBinding(OverTimeUndownOrderActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUndownOrderActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again, so unbind may be called
    // only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentLl = null;
    target.mBannerContentTv = null;
  }
}
