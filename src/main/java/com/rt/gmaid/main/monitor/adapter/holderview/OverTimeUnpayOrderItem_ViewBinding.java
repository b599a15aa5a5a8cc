/*
 * Acts as the ButterKnife Unbinder for OverTimeUnpayOrderItem. The constructor assigns the five
 * text views and the pick-box container by resource id, and unbind nulls all six. unbind may run
 * once.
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

public class OverTimeUnpayOrderItem_ViewBinding implements Unbinder {
  /**
   * Points to the bound row until unbind, then null.
   */
  private OverTimeUnpayOrderItem target;

  @UiThread
  public OverTimeUnpayOrderItem_ViewBinding(OverTimeUnpayOrderItem target) {
    // Uses the row itself as the search root.
    this(target, target);
  }

  @UiThread
  public OverTimeUnpayOrderItem_ViewBinding(OverTimeUnpayOrderItem target, View source) {
    this.target = target;

    // Throws if an id is absent or the view has the wrong class, naming the field in the message.
    target.mTimeTipTv = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'mTimeTipTv'", TextView.class);
    target.mPackCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_complete_time, "field 'mPackCompleteTimeTv'", TextView.class);
    target.mPackEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_name, "field 'mPackEmployeeNameTv'", TextView.class);
    target.mPackEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_no, "field 'mPackEmployeeNoTv'", TextView.class);
    target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_order_no, "field 'mWaveOrderNoTv'", TextView.class);
    // The container must be a LinearLayout, because bind adds the lines built by createPickBoxInfo
    // to it.
    target.mPickBoxInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_pick_box_info, "field 'mPickBoxInfoLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnpayOrderItem target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all six references so the row no longer holds its views.
    target.mTimeTipTv = null;
    target.mPackCompleteTimeTv = null;
    target.mPackEmployeeNameTv = null;
    target.mPackEmployeeNoTv = null;
    target.mWaveOrderNoTv = null;
    target.mPickBoxInfoLl = null;
  }
}
