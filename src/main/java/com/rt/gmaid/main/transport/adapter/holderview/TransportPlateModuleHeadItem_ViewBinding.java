/*
 * Connects TransportPlateModuleHeadItem's name field to the tv_module_name view and clears it
 * again; unbind may run only once for each binding.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class TransportPlateModuleHeadItem_ViewBinding implements Unbinder {
    private TransportPlateModuleHeadItem target;

    @UiThread
    public TransportPlateModuleHeadItem_ViewBinding(TransportPlateModuleHeadItem target) {
        // The item itself is used as the root to search, which fits the item inflating its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public TransportPlateModuleHeadItem_ViewBinding(TransportPlateModuleHeadItem target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is absent or the view is not a TextView.
        target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name,
            "field 'mModuleNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransportPlateModuleHeadItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field makes a second unbind call throw instead of clearing
        // again.
        this.target = null;

        target.mModuleNameTv = null;
    }
}
