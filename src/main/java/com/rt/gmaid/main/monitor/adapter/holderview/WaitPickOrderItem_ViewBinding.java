/*
 * Connects the seven view fields of WaitPickOrderItem to their views and disconnects them.
 * ButterKnife.bind(this, view) in the holder reaches the two-argument constructor, which resolves
 * each id under source; unbind sets the same seven fields to null and can succeed only once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitPickOrderItem_ViewBinding implements Unbinder {
  private WaitPickOrderItem target;

  @UiThread
  public WaitPickOrderItem_ViewBinding(WaitPickOrderItem target) {
    // The holder view is both the field owner and the tree searched for ids.
    this(target, target);
  }

  @UiThread
  public WaitPickOrderItem_ViewBinding(WaitPickOrderItem target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, and the quoted field name
    // appears in that error.
    target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_area_name, "field 'mPickAreaNameTv'", TextView.class);
    target.mOvertimeTv = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mOvertimeTv'", TextView.class);
    target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
    target.mPickStartTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_start_time, "field 'mPickStartTime'", TextView.class);
    target.mPickOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_order_no, "field 'mPickOrderNoTv'", TextView.class);
    target.mPickEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_pick_employee_name, "field 'mPickEmployeeName'", TextView.class);
    target.mPickEmployeeNo = Utils.findRequiredViewAsType(source, R.id.tv_pick_employee_no, "field 'mPickEmployeeNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPickOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so any further unbind throws.
    this.target = null;

    target.mPickAreaNameTv = null;
    target.mOvertimeTv = null;
    target.mStallNoTv = null;
    target.mPickStartTime = null;
    target.mPickOrderNoTv = null;
    target.mPickEmployeeName = null;
    target.mPickEmployeeNo = null;
  }
}
