/*
 * Connects the annotated view fields of StockoutDetailGoodsItem to the child views of a layout and
 * later releases them. The constructor looks up each id in source and checks it against the
 * field's type. unbind nulls the same eleven fields and drops the reference to the target.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class StockoutDetailGoodsItem_ViewBinding implements Unbinder {
  private StockoutDetailGoodsItem target;

  @UiThread
  public StockoutDetailGoodsItem_ViewBinding(StockoutDetailGoodsItem target) {
    // The one-argument form searches the item view itself, which fits an item that inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public StockoutDetailGoodsItem_ViewBinding(StockoutDetailGoodsItem target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw, and the quoted field name appears in the message.
    target.mGoodsPicIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mGoodsPicIv'", ImageView.class);
    target.mIsStandardTv = Utils.findRequiredViewAsType(source, R.id.tv_is_standard, "field 'mIsStandardTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsNameTv'", TextView.class);
    target.mRtNo = Utils.findRequiredViewAsType(source, R.id.tv_rt_no, "field 'mRtNo'", TextView.class);
    target.mCourseTv = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mCourseTv'", TextView.class);
    target.mStockoutTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_stockout_time, "field 'mStockoutTimeTv'", TextView.class);
    target.mStodkoutTimeLl = Utils.findRequiredViewAsType(source, R.id.ll_stockout_time, "field 'mStodkoutTimeLl'", LinearLayout.class);
    target.mAvailableQtyLl = Utils.findRequiredViewAsType(source, R.id.ll_available_qty, "field 'mAvailableQtyLl'", LinearLayout.class);
    target.mAvailableQtyTv = Utils.findRequiredViewAsType(source, R.id.tv_available_qty, "field 'mAvailableQtyTv'", TextView.class);
    target.mGoodsStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'mGoodsStatusTv'", TextView.class);
    target.mLookBtnTv = Utils.findRequiredViewAsType(source, R.id.tv_look_btn, "field 'mLookBtnTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockoutDetailGoodsItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the guard above and throws
    // instead of running twice.
    this.target = null;

    target.mGoodsPicIv = null;
    target.mIsStandardTv = null;
    target.mGoodsNameTv = null;
    target.mRtNo = null;
    target.mCourseTv = null;
    target.mStockoutTimeTv = null;
    target.mStodkoutTimeLl = null;
    target.mAvailableQtyLl = null;
    target.mAvailableQtyTv = null;
    target.mGoodsStatusTv = null;
    target.mLookBtnTv = null;
  }
}
