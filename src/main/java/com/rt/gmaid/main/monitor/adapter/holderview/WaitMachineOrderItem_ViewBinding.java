/*
 * Assigns and releases the six view fields of WaitMachineOrderItem, including the pick box
 * container mPiackBoxInfoLl. The two-argument constructor is the one ButterKnife.bind(this, view)
 * reaches; it resolves each id under source. unbind reverses it once, nulling the same six fields.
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

public class WaitMachineOrderItem_ViewBinding implements Unbinder {
  private WaitMachineOrderItem target;

  @UiThread
  public WaitMachineOrderItem_ViewBinding(WaitMachineOrderItem target) {
    // Uses the holder both as the object receiving the fields and as the view tree to search.
    this(target, target);
  }

  @UiThread
  public WaitMachineOrderItem_ViewBinding(WaitMachineOrderItem target, View source) {
    this.target = target;

    target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_order_no, "field 'mWaveOrderNoTv'", TextView.class);
    target.mIsOverTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_is_over_time, "field 'mIsOverTimeTv'", TextView.class);
    target.mPackCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_complete_time, "field 'mPackCompleteTimeTv'", TextView.class);
    target.mPackEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_name, "field 'mPackEmployeeNameTv'", TextView.class);
    // The employee number field is looked up by tv_pick_employeeNo and held in mPackEmployeeNoTv;
    // a missing id or wrong view class makes the lookup throw.
    target.mPackEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_employeeNo, "field 'mPackEmployeeNoTv'", TextView.class);
    target.mPiackBoxInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_pick_box_info, "field 'mPiackBoxInfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitMachineOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaveOrderNoTv = null;
    target.mIsOverTimeTv = null;
    target.mPackCompleteTimeTv = null;
    target.mPackEmployeeNameTv = null;
    target.mPackEmployeeNoTv = null;
    target.mPiackBoxInfoLl = null;
  }
}
