/*
 * Connects an EstimateOrderModifyBodyItem to its two text views: construction looks both up by ID
 * under a root view and stores them in the target's fields, and unbind clears them again. Each
 * binding object serves one target once; after unbind it holds no target.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class EstimateOrderModifyBodyItem_ViewBinding implements Unbinder {
  private EstimateOrderModifyBodyItem target;

  @UiThread
  public EstimateOrderModifyBodyItem_ViewBinding(EstimateOrderModifyBodyItem target) {
    // With no separate root given, the target view itself is searched for the IDs.
    this(target, target);
  }

  @UiThread
  public EstimateOrderModifyBodyItem_ViewBinding(EstimateOrderModifyBodyItem target, View source) {
    this.target = target;

    target.mEstimateModifyTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_estimate_modify_time, "field 'mEstimateModifyTimeTv'", TextView.class);
    target.mEstimateModifyValueTv = Utils.findRequiredViewAsType(source, R.id.tv_estimate_modify_value, "field 'mEstimateModifyValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimateOrderModifyBodyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEstimateModifyTimeTv = null;
    target.mEstimateModifyValueTv = null;
  }
}
