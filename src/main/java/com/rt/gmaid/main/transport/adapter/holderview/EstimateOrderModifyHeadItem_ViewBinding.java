/*
 * Fills EstimateOrderModifyHeadItem's time and limit text fields from its inflated layout and
 * clears them on unbind; ButterKnife.bind in that class reaches the two-argument constructor.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class EstimateOrderModifyHeadItem_ViewBinding implements Unbinder {
  private EstimateOrderModifyHeadItem target;

  @UiThread
  public EstimateOrderModifyHeadItem_ViewBinding(EstimateOrderModifyHeadItem target) {
    this(target, target);
  }

  @UiThread
  public EstimateOrderModifyHeadItem_ViewBinding(EstimateOrderModifyHeadItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent under source or is not a TextView; the
    // quoted field name is only used in that error message.
    target.mTXDTimeValueTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_time_value, "field 'mTXDTimeValueTv'", TextView.class);
    target.mTXDlimitValueTv = Utils.findRequiredViewAsType(source, R.id.tv_txd_limit_value, "field 'mTXDlimitValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateOrderModifyHeadItem target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXDTimeValueTv = null;
    target.mTXDlimitValueTv = null;
  }
}
