/*
 * Connects ReportFragment's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind nulls those same fields and drops the fragment reference, so it can succeed only once.
 */
package com.rt.gmaid.main.report.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  @UiThread
  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of the wrong type fails here rather
    // than at first use.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mReportLv = Utils.findRequiredViewAsType(source, R.id.lv_report, "field 'mReportLv'", ListView.class);
    target.mStoreTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_store_type, "field 'mStoreTypeRv'", RecyclerView.class);
    target.mLineView = Utils.findRequiredView(source, R.id.view_line, "field 'mLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mReportLv = null;
    target.mStoreTypeRv = null;
    target.mLineView = null;
  }
}
