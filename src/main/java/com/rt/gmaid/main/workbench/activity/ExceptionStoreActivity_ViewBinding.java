/*
 * Binds the store activity's seven annotated view fields to views found by id and clears them
 * again in unbind.
 */
package com.rt.gmaid.main.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class ExceptionStoreActivity_ViewBinding implements Unbinder {
  private ExceptionStoreActivity target;

  @UiThread
  public ExceptionStoreActivity_ViewBinding(ExceptionStoreActivity target) {
    // With no view given, lookups search the activity's whole window through its decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionStoreActivity_ViewBinding(ExceptionStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the error message. Adapters, the footer and the dialog are not bound here;
    // the activity creates them.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mQueryLl = Utils.findRequiredViewAsType(source, R.id.ll_query, "field 'mQueryLl'", LinearLayout.class);
    target.mStoreAreaRv = Utils.findRequiredViewAsType(source, R.id.rv_store_area, "field 'mStoreAreaRv'", RecyclerView.class);
    target.mResultRlv = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'mResultRlv'", PullToRefreshListView.class);
    target.mTipLl = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mTipLl'", LinearLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
      target.mTableTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_table_title, "field 'mTableTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionStoreActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the screen is torn
    // down.
    target.mHeadTitleWdg = null;
    target.mQueryLl = null;
    target.mStoreAreaRv = null;
    target.mResultRlv = null;
    target.mTipLl = null;
    target.mTipTv = null;
    target.mTableTitleLl = null;
  }
}
