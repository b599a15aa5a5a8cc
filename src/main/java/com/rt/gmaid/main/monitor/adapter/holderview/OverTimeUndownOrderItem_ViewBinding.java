/*
 * Acts as the ButterKnife Unbinder for OverTimeUndownOrderItem. Its constructor looks up the five
 * text views by id and assigns them to the row's fields, and unbind clears them. unbind must be
 * called at most once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUndownOrderItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound row until unbind and is null afterwards.
   */
  private OverTimeUndownOrderItem target;

  @UiThread
  public OverTimeUndownOrderItem_ViewBinding(OverTimeUndownOrderItem target) {
    // The row serves as both the target and the view tree to search.
    this(target, target);
  }

  @UiThread
  public OverTimeUndownOrderItem_ViewBinding(OverTimeUndownOrderItem target, View source) {
    this.target = target;

    // Throws if an id is absent or not a TextView, naming the field in the message.
    target.mDeliveryOrderWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_deliveryOrderWarnTime, "field 'mDeliveryOrderWarnTimeTv'", TextView.class);
    target.mRequireDeliverTimeViewTv = Utils.findRequiredViewAsType(source, R.id.tv_requireDeliverTimeView, "field 'mRequireDeliverTimeViewTv'", TextView.class);
    target.mOrderResourceTv = Utils.findRequiredViewAsType(source, R.id.tv_orderResource, "field 'mOrderResourceTv'", TextView.class);
    target.mONoTv = Utils.findRequiredViewAsType(source, R.id.tv_ono, "field 'mONoTv'", TextView.class);
    target.mTxdBizOrderIdTv = Utils.findRequiredViewAsType(source, R.id.tv_txdBizOrderId, "field 'mTxdBizOrderIdTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUndownOrderItem target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the row's references to the looked-up views.
    target.mDeliveryOrderWarnTimeTv = null;
    target.mRequireDeliverTimeViewTv = null;
    target.mOrderResourceTv = null;
    target.mONoTv = null;
    target.mTxdBizOrderIdTv = null;
  }
}
