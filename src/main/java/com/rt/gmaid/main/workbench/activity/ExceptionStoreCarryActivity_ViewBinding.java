/*
 * Binds the store-carry activity's ten annotated view fields to views found by id and clears them
 * again in unbind.
 */
package com.rt.gmaid.main.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class ExceptionStoreCarryActivity_ViewBinding implements Unbinder {
  private ExceptionStoreCarryActivity target;

  @UiThread
  public ExceptionStoreCarryActivity_ViewBinding(ExceptionStoreCarryActivity target) {
    // The single-argument form searches the activity's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionStoreCarryActivity_ViewBinding(ExceptionStoreCarryActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the error
    // message names the field. The type check matters because the activity calls ImageView-,
    // TextView- and LinearLayout-specific methods on these fields.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mStoreAreaRv = Utils.findRequiredViewAsType(source, R.id.rv_store_area, "field 'mStoreAreaRv'", RecyclerView.class);
    target.mResultRlv = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'mResultRlv'", PullToRefreshListView.class);
    target.mTipLl = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mTipLl'", LinearLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mCarryOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_carry_order, "field 'mCarryOrderTv'", TextView.class);
    target.mCarryGoodsTv = Utils.findRequiredViewAsType(source, R.id.tv_carry_goods, "field 'mCarryGoodsTv'", TextView.class);
    target.mTableTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_table_title, "field 'mTableTitleLl'", LinearLayout.class);
    target.mSmallBellIv = Utils.findRequiredViewAsType(source, R.id.iv_small_bell, "field 'mSmallBellIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionStoreCarryActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten bound fields are nulled here; mFooterBar and the adapters are not bound and stay as
    // the activity left them.
    target.mHeadTitleWdg = null;
    target.mStoreAreaRv = null;
    target.mResultRlv = null;
    target.mTipLl = null;
    target.mTipTv = null;
    target.mStoreNameTv = null;
    target.mCarryOrderTv = null;
    target.mCarryGoodsTv = null;
    target.mTableTitleLl = null;
    target.mSmallBellIv = null;
  }
}
