/*
 * Binds TXDLimitOrderDetailBodyItem's time and limit text fields to the views with IDs
 * tv_txd_time_value and tv_txd_limit_value, the same IDs EstimateOrderModifyHeadItem binds, and
 * releases them on unbind.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class TXDLimitOrderDetailBodyItem_ViewBinding implements Unbinder {
  private TXDLimitOrderDetailBodyItem target;

  @UiThread
  public TXDLimitOrderDetailBodyItem_ViewBinding(TXDLimitOrderDetailBodyItem target) {
    this(target, target);
  }

  @UiThread
  public TXDLimitOrderDetailBodyItem_ViewBinding(TXDLimitOrderDetailBodyItem target, View source) {
    this.target = target;

    // Both lookups run at construction, so a layout lacking either ID, or holding a non-TextView
    // under it, fails here instead of at first use.
    target.mTXDTimeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_time_value, "field 'mTXDTimeValueTv'", TextView.class);
    target.mTXDlimitValueTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_limit_value, "field 'mTXDlimitValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TXDLimitOrderDetailBodyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXDTimeValueTv = null;
    target.mTXDlimitValueTv = null;
  }
}
