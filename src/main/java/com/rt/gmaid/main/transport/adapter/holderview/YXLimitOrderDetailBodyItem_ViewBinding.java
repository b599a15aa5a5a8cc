/*
 * Wires YXLimitOrderDetailBodyItem's three text fields to the time, limit and reason views by id,
 * and clears them on unbind, which may run only once for each binding.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class YXLimitOrderDetailBodyItem_ViewBinding implements Unbinder {
    private YXLimitOrderDetailBodyItem target;

    @UiThread
    public YXLimitOrderDetailBodyItem_ViewBinding(YXLimitOrderDetailBodyItem target) {
        // Searches from the item itself, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public YXLimitOrderDetailBodyItem_ViewBinding(YXLimitOrderDetailBodyItem target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if its id is absent or the view is not
        // a TextView, so the layout must hold all three ids.
        target.mYXTimeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_yx_time_value,
            "field 'mYXTimeValueTv'", TextView.class);
        target.mYXlimitValueTv = Utils.findRequiredViewAsType(source, R.id.tv_yx_limit_value,
            "field 'mYXlimitValueTv'", TextView.class);
        target.mYXlimitReasonTv = Utils.findRequiredViewAsType(source, R.id.tv_yx_limit_reason,
            "field 'mYXlimitReasonTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YXLimitOrderDetailBodyItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any later unbind call throw.
        this.target = null;

        target.mYXTimeValueTv = null;
        target.mYXlimitValueTv = null;
        target.mYXlimitReasonTv = null;
    }
}
