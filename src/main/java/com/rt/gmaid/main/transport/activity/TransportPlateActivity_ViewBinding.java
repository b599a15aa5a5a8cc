/*
 * Connects the transport plate screen's four view fields to views looked up by id, and clears them
 * again on unbind. Either constructor fills every field at once, so each id must exist in the
 * source view or the lookup throws. Unbind may run only once per binding.
 */
package com.rt.gmaid.main.transport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class TransportPlateActivity_ViewBinding implements Unbinder {
  private TransportPlateActivity target;

  @UiThread
  public TransportPlateActivity_ViewBinding(TransportPlateActivity target) {
    // Searches the window's decor view, so the views are found only once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportPlateActivity_ViewBinding(TransportPlateActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mModuleRlv = Utils.findRequiredViewAsType(source, R.id.rlv_module, "field 'mModuleRlv'", PullToRefreshListView.class);
    target.mDateLl = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mDateLl'", LinearLayout.class);
    target.mDateRv = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'mDateRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPlateActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mModuleRlv = null;
    target.mDateLl = null;
    target.mDateRv = null;
  }
}
