/*
 * Binds and releases the five TextView fields of a WaitBatchOrderItem. The constructor resolves
 * each id under the source view into the target's fields. unbind nulls those fields and forgets
 * the target. The layout must contain all five ids as TextViews, and unbind may run only once per
 * instance.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitBatchOrderItem_ViewBinding implements Unbinder {
  private WaitBatchOrderItem target;

  @UiThread
  public WaitBatchOrderItem_ViewBinding(WaitBatchOrderItem target) {
    // The item is searched for its own views, since it inflated the layout into itself.
    this(target, target);
  }

  @UiThread
  public WaitBatchOrderItem_ViewBinding(WaitBatchOrderItem target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an error naming the field in quotes.
    target.mONoTv = Utils.findRequiredViewAsType(source, R.id.tv_ono, "field 'mONoTv'", TextView.class);
    target.mRequireDeliverTimeViewTv = Utils.findRequiredViewAsType(source, R.id.tv_requireDeliverTimeView, "field 'mRequireDeliverTimeViewTv'", TextView.class);
    target.mOrderResourceTv = Utils.findRequiredViewAsType(source, R.id.tv_orderResource, "field 'mOrderResourceTv'", TextView.class);
    target.mTxdBizOrderIdTv = Utils.findRequiredViewAsType(source, R.id.tv_txdBizOrderId, "field 'mTxdBizOrderIdTv'", TextView.class);
    target.mPayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mPayTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitBatchOrderItem target = this.target;
    // After the first unbind, target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mONoTv = null;
    target.mRequireDeliverTimeViewTv = null;
    target.mOrderResourceTv = null;
    target.mTxdBizOrderIdTv = null;
    target.mPayTimeTv = null;
  }
}
