/*
 * ButterKnife binding for JobMonitorActivity. The constructor looks up the header widget, the
 * list, the tip text and the tip row by ID and assigns them to the activity's fields. unbind sets
 * those fields to null and drops its reference to the activity.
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

public class JobMonitorActivity_ViewBinding implements Unbinder {
  private JobMonitorActivity target;

  @UiThread
  public JobMonitorActivity_ViewBinding(JobMonitorActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobMonitorActivity_ViewBinding(JobMonitorActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the ID is missing or the view has a different type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mModuleRlv = Utils.findRequiredViewAsType(source, R.id.rlv_module, "field 'mModuleRlv'", PullToRefreshListView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
    target.mTipLl = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mTipLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobMonitorActivity target = this.target;
    // A second call to unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mModuleRlv = null;
    target.mTipTv = null;
    target.mTipLl = null;
  }
}
