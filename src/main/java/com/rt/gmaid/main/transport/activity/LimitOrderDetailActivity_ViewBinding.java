/*
 * Connects LimitOrderDetailActivity's ten annotated view fields to the views with matching ids,
 * and clears them again on unbind. Construction must come after the activity's content view is
 * set, because each lookup searches the view tree at that moment. unbind is the one teardown call
 * and may run only once.
 */
package com.rt.gmaid.main.transport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class LimitOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; set to null after unbind to mark the binding as spent.
   */
  private LimitOrderDetailActivity target;

  @UiThread
  public LimitOrderDetailActivity_ViewBinding(LimitOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitOrderDetailActivity_ViewBinding(LimitOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class; the quoted
    // field name goes into that error message.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mStoreTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_store_type, "field 'mStoreTypeRv'", RecyclerView.class);
    target.mLimitOrderDatailLv = Utils.findRequiredViewAsType(source, R.id.lv_limit_order_datail, "field 'mLimitOrderDatailLv'", ListView.class);
    target.mTXDTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_txd_title, "field 'mTXDTitleLl'", LinearLayout.class);
    target.mYXTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_yx_title, "field 'mYXTitleLl'", LinearLayout.class);
    target.mTXDTimeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_txd_time_title, "field 'mTXDTimeTitleTV'", TextView.class);
    target.mTXDLimitTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_txd_limit_title, "field 'mTXDLimitTitleTV'", TextView.class);
    target.mYXTimeTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_yx_time_title, "field 'mYXTimeTitleTV'", TextView.class);
    target.mYXLimitTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_yx_limit_title, "field 'mYXLimitTitleTV'", TextView.class);
    target.mYXLimitreasonTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_yx_limit_reason_title, "field 'mYXLimitreasonTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call fails the check above.
    this.target = null;

    // Dropping these references lets the views be released along with the activity's layout.
    target.mHeadTitleWdg = null;
    target.mStoreTypeRv = null;
    target.mLimitOrderDatailLv = null;
    target.mTXDTitleLl = null;
    target.mYXTitleLl = null;
    target.mTXDTimeTitleTV = null;
    target.mTXDLimitTitleTV = null;
    target.mYXTimeTitleTV = null;
    target.mYXLimitTitleTV = null;
    target.mYXLimitreasonTitleTV = null;
  }
}
