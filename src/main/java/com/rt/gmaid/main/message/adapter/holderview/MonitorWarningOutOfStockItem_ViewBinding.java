/*
 * Connects MonitorWarningOutOfStockItem's image and seven text fields to the child views of a
 * source view, and clears them on unbind. Each lookup checks that the id exists and has the
 * expected type, and fails with an error naming the field if not, so the item's layout must
 * contain all eight ids.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class MonitorWarningOutOfStockItem_ViewBinding implements Unbinder {
  private MonitorWarningOutOfStockItem target;

  @UiThread
  public MonitorWarningOutOfStockItem_ViewBinding(MonitorWarningOutOfStockItem target) {
    // The single-argument form looks up the child views in the item view itself.
    this(target, target);
  }

  @UiThread
  public MonitorWarningOutOfStockItem_ViewBinding(MonitorWarningOutOfStockItem target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing view stops binding, which leaves the later
    // fields unset.
    target.mPicIv = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mPicIv'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mGoodsNameTv'", TextView.class);
    target.mTvRtNo = Utils.findRequiredViewAsType(source, R.id.tv_rt_no, "field 'mTvRtNo'", TextView.class);
    target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_area_name, "field 'mPickAreaNameTv'", TextView.class);
    target.mShelfNoTv = Utils.findRequiredViewAsType(source, R.id.tv_shelf_no, "field 'mShelfNoTv'", TextView.class);
    target.mClassTypeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_class_type_name, "field 'mClassTypeNameTv'", TextView.class);
    target.mPickerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_picker_name, "field 'mPickerNameTv'", TextView.class);
    target.mPickerEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_picker_employee_no, "field 'mPickerEmployeeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorWarningOutOfStockItem target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicIv = null;
    target.mGoodsNameTv = null;
    target.mTvRtNo = null;
    target.mPickAreaNameTv = null;
    target.mShelfNoTv = null;
    target.mClassTypeNameTv = null;
    target.mPickerNameTv = null;
    target.mPickerEmployeeNoTv = null;
  }
}
