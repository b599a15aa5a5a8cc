/*
 * Looks up the three views of a WaitingListItem's layout by id and stores them in its protected
 * fields, using the item itself as the search root in the one-argument constructor. unbind nulls
 * them again and may run only once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitingListItem_ViewBinding implements Unbinder {
    private WaitingListItem target;

    @UiThread
    public WaitingListItem_ViewBinding(WaitingListItem target) {
        this(target, target);
    }

    @UiThread
    public WaitingListItem_ViewBinding(WaitingListItem target, View source) {
        this.target = target;

        target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_order_no, "field 'mWaveOrderNoTv'", TextView.class);
        // This id lacks the tv_ prefix used by the other two, and it must still match the layout
        // exactly or the lookup throws.
        target.mNextBatchTimeTv = Utils.findRequiredViewAsType(source, R.id.next_batch_time, "field 'mNextBatchTimeTv'", TextView.class);
        target.mOvertimeTv = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'mOvertimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingListItem target = this.target;
        // A repeated unbind throws because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWaveOrderNoTv = null;
        target.mNextBatchTimeTv = null;
        target.mOvertimeTv = null;
    }
}
