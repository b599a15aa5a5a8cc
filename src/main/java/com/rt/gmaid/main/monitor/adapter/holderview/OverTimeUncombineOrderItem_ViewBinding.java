/*
 * Connects the child views of an OverTimeUncombineOrderItem to its fields and later disconnects
 * them. The constructor finds each required view by resource id in the source and assigns it, with
 * a cast, to the target's matching field. unbind clears those fields and the stored target, and a
 * repeated call throws.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUncombineOrderItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private OverTimeUncombineOrderItem target;

  @UiThread
  public OverTimeUncombineOrderItem_ViewBinding(OverTimeUncombineOrderItem target) {
    // Searches the item's own view tree, so its layout must be inflated into it before this runs.
    this(target, target);
  }

  @UiThread
  public OverTimeUncombineOrderItem_ViewBinding(OverTimeUncombineOrderItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, and the quoted field
    // name appears in the message.
    target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
    target.mDeliveryOrderWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_deliveryOrderWarnTime, "field 'mDeliveryOrderWarnTimeTv'", TextView.class);
    target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_area_name, "field 'mPickAreaNameTv'", TextView.class);
    target.mPickCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_complete_time, "field 'mPickCompleteTimeTv'", TextView.class);
    target.mPickEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_employeeName, "field 'mPickEmployeeNameTv'", TextView.class);
    target.mPickEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_employeeNo, "field 'mPickEmployeeNoTv'", TextView.class);
    target.mVehicleInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_info, "field 'mVehicleInfoLl'", LinearLayout.class);
    target.mPickOrderProductLl = Utils.findRequiredViewAsType(source, R.id.ll_pick_order_product, "field 'mPickOrderProductLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUncombineOrderItem target = this.target;
    // Stops a second unbind, since the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.mStallNoTv = null;
    target.mDeliveryOrderWarnTimeTv = null;
    target.mPickAreaNameTv = null;
    target.mPickCompleteTimeTv = null;
    target.mPickEmployeeNameTv = null;
    target.mPickEmployeeNoTv = null;
    target.mVehicleInfoLl = null;
    target.mPickOrderProductLl = null;
  }
}
