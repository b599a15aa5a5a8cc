/*
 * Assigns the five views of a WaitingGrabSheetItem's layout into its protected fields by id, and
 * clears them again on unbind. The one-argument constructor searches the item itself, which holds
 * the inflated layout as its child views.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitingGrabSheetItem_ViewBinding implements Unbinder {
    private WaitingGrabSheetItem target;

    @UiThread
    public WaitingGrabSheetItem_ViewBinding(WaitingGrabSheetItem target) {
        this(target, target);
    }

    @UiThread
    public WaitingGrabSheetItem_ViewBinding(WaitingGrabSheetItem target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the id is absent or the view has
        // another type, so the ids here must match the layout.
        target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_area_name, "field 'mPickAreaNameTv'", TextView.class);
        target.mOvertimeTv = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mOvertimeTv'", TextView.class);
        target.mStallNoTv = Utils.findRequiredViewAsType(source, R.id.tv_stall_no, "field 'mStallNoTv'", TextView.class);
        target.mWaveCreatePickTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_create_pick_time, "field 'mWaveCreatePickTimeTv'", TextView.class);
        target.mPickOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_order_no, "field 'mPickOrderNoTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingGrabSheetItem target = this.target;
        // A second unbind throws, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPickAreaNameTv = null;
        target.mOvertimeTv = null;
        target.mStallNoTv = null;
        target.mWaveCreatePickTimeTv = null;
        target.mPickOrderNoTv = null;
    }
}
