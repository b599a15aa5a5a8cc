/*
 * Binds the child views of an OverTimeUncombineOrderProductItem to its fields and releases them.
 * The constructor finds each required view by resource id, casts it to ImageView, TextView or
 * LinearLayout, and stores it on the target. unbind nulls every field and the stored target. It
 * may run only once per binding, and a repeated call throws IllegalStateException.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUncombineOrderProductItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind, and null afterwards means the bindings are cleared.
   */
  private OverTimeUncombineOrderProductItem target;

  @UiThread
  public OverTimeUncombineOrderProductItem_ViewBinding(OverTimeUncombineOrderProductItem target) {
    // With the item as its own source, the lookups search its own view tree, so its layout must
    // already be inflated into it.
    this(target, target);
  }

  @UiThread
  public OverTimeUncombineOrderProductItem_ViewBinding(OverTimeUncombineOrderProductItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or maps to the wrong view
    // type. The quoted field name is what the error message reports. A failed lookup stops the
    // constructor part-way, leaving the later fields unset.
    target.mGoodsPicIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mGoodsPicIv'", ImageView.class);
    target.mProductNameTv = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductNameTv'", TextView.class);
    target.mRtNoTv = Utils.findRequiredViewAsType(source, R.id.tv_rt_no, "field 'mRtNoTv'", TextView.class);
    target.mStandTextLl = Utils.findRequiredViewAsType(source, R.id.ll_stand_text, "field 'mStandTextLl'", LinearLayout.class);
    target.mOrderNumLl = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mOrderNumLl'", LinearLayout.class);
    target.mDemandTextLl = Utils.findRequiredViewAsType(source, R.id.ll_demand_text, "field 'mDemandTextLl'", LinearLayout.class);
    target.mStockOutLl = Utils.findRequiredViewAsType(source, R.id.ll_stock_out, "field 'mStockOutLl'", LinearLayout.class);
    target.mStandardTextTv = Utils.findRequiredViewAsType(source, R.id.tv_standard_text, "field 'mStandardTextTv'", TextView.class);
    target.mStandardTv = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mStandardTv'", TextView.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mOrderNumTv'", TextView.class);
    target.mDemandTextTv = Utils.findRequiredViewAsType(source, R.id.tv_demand_text, "field 'mDemandTextTv'", TextView.class);
    target.mDemandTv = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'mDemandTv'", TextView.class);
    target.mIsStockOutTv = Utils.findRequiredViewAsType(source, R.id.tv_is_stock_out, "field 'mIsStockOutTv'", TextView.class);
    target.mPickNumTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_num, "field 'mPickNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUncombineOrderProductItem target = this.target;
    // Catches a second unbind, which would otherwise succeed without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields makes any later call fail the check above.
    this.target = null;

    // Clearing every view reference lets the item stop holding views it no longer uses, and bind
    // would hit null fields after this point.
    target.mGoodsPicIv = null;
    target.mProductNameTv = null;
    target.mRtNoTv = null;
    target.mStandTextLl = null;
    target.mOrderNumLl = null;
    target.mDemandTextLl = null;
    target.mStockOutLl = null;
    target.mStandardTextTv = null;
    target.mStandardTv = null;
    target.mOrderNumTv = null;
    target.mDemandTextTv = null;
    target.mDemandTv = null;
    target.mIsStockOutTv = null;
    target.mPickNumTv = null;
  }
}
