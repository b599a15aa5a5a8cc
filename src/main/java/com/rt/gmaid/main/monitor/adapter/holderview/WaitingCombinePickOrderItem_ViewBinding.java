/*
 * Connects a WaitingCombinePickOrderItem to the views of its inflated layout and later releases
 * them. The constructor looks up each child by id under source and writes it straight into the
 * item's protected fields; unbind clears the same seven fields. The one-argument constructor uses
 * the item itself as the search root, because initView inflates the layout into the item.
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

public class WaitingCombinePickOrderItem_ViewBinding implements Unbinder {
    private WaitingCombinePickOrderItem target;

    @UiThread
    public WaitingCombinePickOrderItem_ViewBinding(WaitingCombinePickOrderItem target) {
        this(target, target);
    }

    @UiThread
    public WaitingCombinePickOrderItem_ViewBinding(WaitingCombinePickOrderItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the field description, when an id is missing or
        // the view has another type, so a layout mismatch fails here instead of as a later null.
        target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_area_name, "field 'mPickAreaNameTv'", TextView.class);
        target.mOvertimeTv = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mOvertimeTv'", TextView.class);
        target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
        target.mPickCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_complete_time, "field 'mPickCompleteTime'", TextView.class);
        target.mPickEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_pick_employee_name, "field 'mPickEmployeeName'", TextView.class);
        target.mPickEmployeeNo = Utils.findRequiredViewAsType(source, R.id.tv_pick_employee_no, "field 'mPickEmployeeNo'", TextView.class);
        target.mPickVehicleListLl = Utils.findRequiredViewAsType(source, R.id.ll_pick_vehicle_list, "field 'mPickVehicleListLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingCombinePickOrderItem target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so this binding no longer
        // holds the item.
        this.target = null;

        target.mPickAreaNameTv = null;
        target.mOvertimeTv = null;
        target.mStallNoTv = null;
        target.mPickCompleteTime = null;
        target.mPickEmployeeName = null;
        target.mPickEmployeeNo = null;
        target.mPickVehicleListLl = null;
    }
}
