/*
 * Looks up the child views of an OverTimeUnboxOrderItem and stores them in its fields, then
 * releases them again. The constructor finds each required view in the source by resource id,
 * casts it to TextView or LinearLayout, and assigns it to the matching field on the target. unbind
 * nulls those fields and forgets the target, so it may run only once per binding. A second call
 * throws.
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

public class OverTimeUnboxOrderItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind. Null afterwards means the bindings are cleared.
   */
  private OverTimeUnboxOrderItem target;

  @UiThread
  public OverTimeUnboxOrderItem_ViewBinding(OverTimeUnboxOrderItem target) {
    // Uses the item itself as the source, so the lookups search the item's own view tree, and its
    // layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public OverTimeUnboxOrderItem_ViewBinding(OverTimeUnboxOrderItem target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has the wrong
    // type. The quoted field name goes into that error message.
    target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
    target.mWarnTipTv = Utils.findRequiredViewAsType(source, R.id.tv_warn_tip, "field 'mWarnTipTv'", TextView.class);
    target.mWaveStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_status, "field 'mWaveStatusTv'", TextView.class);
    target.mBoxArriveLasttimeTv = Utils.findRequiredViewAsType(source, R.id.tv_box_arrive_last_time, "field 'mBoxArriveLasttimeTv'", TextView.class);
    target.mPackEmployeeInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_pack_employee_info, "field 'mPackEmployeeInfoLl'", LinearLayout.class);
    target.mPackEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_name, "field 'mPackEmployeeNameTv'", TextView.class);
    target.mPackEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_employee_no, "field 'mPackEmployeeNoTv'", TextView.class);
    target.mFooterInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_footer_info, "field 'mFooterInfoLl'", LinearLayout.class);
    target.mWaitPackageNumTv = Utils.findRequiredViewAsType(source, R.id.tv_wait_package_num, "field 'mWaitPackageNumTv'", TextView.class);
    target.mWorkerNumTv = Utils.findRequiredViewAsType(source, R.id.tv_worker_num, "field 'mWorkerNumTv'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnboxOrderItem target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call hits the guard
    // above.
    this.target = null;

    target.mStallNoTv = null;
    target.mWarnTipTv = null;
    target.mWaveStatusTv = null;
    target.mBoxArriveLasttimeTv = null;
    target.mPackEmployeeInfoLl = null;
    target.mPackEmployeeNameTv = null;
    target.mPackEmployeeNoTv = null;
    target.mFooterInfoLl = null;
    target.mWaitPackageNumTv = null;
    target.mWorkerNumTv = null;
    target.mTipTv = null;
  }
}
