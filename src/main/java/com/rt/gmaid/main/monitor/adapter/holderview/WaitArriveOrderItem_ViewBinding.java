/*
 * Connects and disconnects the seven TextView fields of a WaitArriveOrderItem. The constructor
 * finds each id under the source view and writes the view into the target's matching protected
 * field. unbind sets every field to null and drops the target. Every id must exist in the inflated
 * layout as a TextView, and a second unbind on the same instance throws.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitArriveOrderItem_ViewBinding implements Unbinder {
  private WaitArriveOrderItem target;

  @UiThread
  public WaitArriveOrderItem_ViewBinding(WaitArriveOrderItem target) {
    // The item serves as both target and source, because it holds its own inflated layout.
    this(target, target);
  }

  @UiThread
  public WaitArriveOrderItem_ViewBinding(WaitArriveOrderItem target, View source) {
    this.target = target;

    // The field mOrderNoTv is filled from id tv_wave_order_no. The names differ, but the id given
    // here must match the one in the @BindView on the field.
    target.mOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_order_no, "field 'mOrderNoTv'", TextView.class);
    target.mWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_warnTime, "field 'mWarnTimeTv'", TextView.class);
    target.mDispatchSubmitTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_submit_time, "field 'mDispatchSubmitTimeTv'", TextView.class);
    target.mDeliveryTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mDeliveryTimeTv'", TextView.class);
    target.mDispatchAccountUsernameTv = Utils.findRequiredViewAsType(source, R.id.tv_dispatchAccountUsername, "field 'mDispatchAccountUsernameTv'", TextView.class);
    target.mDispatchAccountPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_account_phone, "field 'mDispatchAccountPhoneTv'", TextView.class);
    target.mSourceFromTv = Utils.findRequiredViewAsType(source, R.id.tv_sourceFrom, "field 'mSourceFromTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitArriveOrderItem target = this.target;
    // A cleared target means unbind already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNoTv = null;
    target.mWarnTimeTv = null;
    target.mDispatchSubmitTimeTv = null;
    target.mDeliveryTimeTv = null;
    target.mDispatchAccountUsernameTv = null;
    target.mDispatchAccountPhoneTv = null;
    target.mSourceFromTv = null;
  }
}
