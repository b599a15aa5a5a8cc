/*
 * Assigns the four views of a WaitingPackItem's layout into its protected fields by id, and nulls
 * them on unbind. The one-argument constructor searches the item itself, into which initView
 * inflated the layout.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitingPackItem_ViewBinding implements Unbinder {
    private WaitingPackItem target;

    @UiThread
    public WaitingPackItem_ViewBinding(WaitingPackItem target) {
        this(target, target);
    }

    @UiThread
    public WaitingPackItem_ViewBinding(WaitingPackItem target, View source) {
        this.target = target;

        // Each lookup throws, citing the quoted field name, when its id is missing from the layout
        // or the view is not a TextView.
        target.mAddPersonTv = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'mAddPersonTv'", TextView.class);
        target.mWaitingPackNumTv = Utils.findRequiredViewAsType(source, R.id.tv_waiting_pack_num, "field 'mWaitingPackNumTv'", TextView.class);
        target.mWorkingNumTv = Utils.findRequiredViewAsType(source, R.id.tv_working_num, "field 'mWorkingNumTv'", TextView.class);
        target.mFreeNumTv = Utils.findRequiredViewAsType(source, R.id.tv_free_num, "field 'mFreeNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingPackItem target = this.target;
        // unbind is single-use: target is nulled here, so a second call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddPersonTv = null;
        target.mWaitingPackNumTv = null;
        target.mWorkingNumTv = null;
        target.mFreeNumTv = null;
    }
}
