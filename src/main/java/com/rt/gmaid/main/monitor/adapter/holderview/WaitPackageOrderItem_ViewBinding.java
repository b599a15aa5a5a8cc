/*
 * Wires the seven view fields of WaitPackageOrderItem to the views of its layout and clears them
 * again. ButterKnife.bind(this, view) in the holder reaches the two-argument constructor, which
 * resolves each id under source; unbind nulls the same fields and refuses a second call.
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

public class WaitPackageOrderItem_ViewBinding implements Unbinder {
  private WaitPackageOrderItem target;

  @UiThread
  public WaitPackageOrderItem_ViewBinding(WaitPackageOrderItem target) {
    // The holder serves as both target and source, so its own children are searched.
    this(target, target);
  }

  @UiThread
  public WaitPackageOrderItem_ViewBinding(WaitPackageOrderItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, naming the field from
    // the quoted text.
    target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
    target.mWarnTipTv = Utils.findRequiredViewAsType(source, R.id.tv_warn_tip, "field 'mWarnTipTv'", TextView.class);
    target.mWaveStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_status, "field 'mWaveStatusTv'", TextView.class);
    target.mBoxArriveLasttimeTv = Utils.findRequiredViewAsType(source, R.id.tv_box_arrive_last_time, "field 'mBoxArriveLasttimeTv'", TextView.class);
    target.mPackEmployeeInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_pack_employee_info, "field 'mPackEmployeeInfoLl'", LinearLayout.class);
    target.mPackEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_name, "field 'mPackEmployeeNameTv'", TextView.class);
    target.mPackEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_no, "field 'mPackEmployeeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind throw above.
    this.target = null;

    target.mStallNoTv = null;
    target.mWarnTipTv = null;
    target.mWaveStatusTv = null;
    target.mBoxArriveLasttimeTv = null;
    target.mPackEmployeeInfoLl = null;
    target.mPackEmployeeNameTv = null;
    target.mPackEmployeeNoTv = null;
  }
}
