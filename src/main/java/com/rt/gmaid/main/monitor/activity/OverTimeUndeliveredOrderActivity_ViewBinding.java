/*
 * Binds the header, list, tab row and count tip views of an OverTimeUndeliveredOrderActivity to
 * its fields. The constructor finds each view by id under a source view, checks its type and
 * assigns it. unbind nulls all four fields and the stored activity, and it works only once.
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

public class OverTimeUndeliveredOrderActivity_ViewBinding implements Unbinder {
  private OverTimeUndeliveredOrderActivity target;

  @UiThread
  public OverTimeUndeliveredOrderActivity_ViewBinding(OverTimeUndeliveredOrderActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUndeliveredOrderActivity_ViewBinding(OverTimeUndeliveredOrderActivity target,
      View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mTabsLl = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mTabsLl'", LinearLayout.class);
    target.mCountTipTv = Utils.findRequiredViewAsType(source, R.id.tv_count_tip, "field 'mCountTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUndeliveredOrderActivity target = this.target;
    // A repeated unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mTabsLl = null;
    target.mCountTipTv = null;
  }
}
