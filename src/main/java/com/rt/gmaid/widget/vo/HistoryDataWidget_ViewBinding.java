/*
 * Fills HistoryDataWidget's five TextView fields by looking each id up under a source view and
 * casting the result, and clears them again in unbind. The target reference held between the two
 * calls is what unbind checks to reject a second call.
 */
package com.rt.gmaid.widget.vo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class HistoryDataWidget_ViewBinding implements Unbinder {
    private HistoryDataWidget target;

    @UiThread
    public HistoryDataWidget_ViewBinding(HistoryDataWidget target) {
        // Uses the widget as its own view source, which works because the widget inflates its
        // layout into itself.
        this(target, target);
    }

    @UiThread
    public HistoryDataWidget_ViewBinding(HistoryDataWidget target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
        // The string only feeds that error message.
        target.mDataNameTv = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'mDataNameTv'", TextView.class);
        target.mEstimateOrderNumTv = Utils.findRequiredViewAsType(source, R.id.tv_estimate_order_num, "field 'mEstimateOrderNumTv'", TextView.class);
        target.mActualOrderNumTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_order_num, "field 'mActualOrderNumTv'", TextView.class);
        target.mActualPeopleNumTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_people_num, "field 'mActualPeopleNumTv'", TextView.class);
        target.mOnceProperRateTv = Utils.findRequiredViewAsType(source, R.id.tv_once_proper_rate, "field 'mOnceProperRateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryDataWidget target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.mDataNameTv = null;
        target.mEstimateOrderNumTv = null;
        target.mActualOrderNumTv = null;
        target.mActualPeopleNumTv = null;
        target.mOnceProperRateTv = null;
    }
}
