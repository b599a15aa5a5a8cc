/*
 * Attaches and detaches the views of an OverTimeUnreceivedOrderItem: four TextViews and the
 * LinearLayout that holds the box numbers. The constructor resolves each id under the source view
 * into the target's fields. unbind clears those fields and drops the target, so each instance can
 * be unbound only once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUnreceivedOrderItem_ViewBinding implements Unbinder {
  private OverTimeUnreceivedOrderItem target;

  @UiThread
  public OverTimeUnreceivedOrderItem_ViewBinding(OverTimeUnreceivedOrderItem target) {
    // The item is both the object that receives the fields and the view that is searched.
    this(target, target);
  }

  @UiThread
  public OverTimeUnreceivedOrderItem_ViewBinding(OverTimeUnreceivedOrderItem target, View source) {
    this.target = target;

    target.mDeliveryOrderWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_deliveryOrderWarnTime, "field 'mDeliveryOrderWarnTimeTv'", TextView.class);
    target.mTimeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'mTimeNameTv'", TextView.class);
    target.mPackCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_packCompleteTime, "field 'mPackCompleteTimeTv'", TextView.class);
    target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waveOrderNo, "field 'mWaveOrderNoTv'", TextView.class);
    // The container is requested as a LinearLayout, so the element with this id must be one, or
    // the lookup fails.
    target.mBoxNoListLl = Utils.findRequiredViewAsType(source, R.id.ll_box_no_list, "field 'mBoxNoListLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnreceivedOrderItem target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeliveryOrderWarnTimeTv = null;
    target.mTimeNameTv = null;
    target.mPackCompleteTimeTv = null;
    target.mWaveOrderNoTv = null;
    target.mBoxNoListLl = null;
  }
}
