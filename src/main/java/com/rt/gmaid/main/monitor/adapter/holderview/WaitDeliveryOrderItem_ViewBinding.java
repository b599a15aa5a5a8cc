/*
 * Assigns and releases the six view fields of WaitDeliveryOrderItem. ButterKnife.bind(this, view)
 * in the holder reaches the two-argument constructor, which looks up each id under source and
 * assigns it; unbind nulls the same fields and can succeed only once per binding.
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

public class WaitDeliveryOrderItem_ViewBinding implements Unbinder {
  private WaitDeliveryOrderItem target;

  @UiThread
  public WaitDeliveryOrderItem_ViewBinding(WaitDeliveryOrderItem target) {
    // The holder is its own view root, so it is the tree searched for the ids.
    this(target, target);
  }

  @UiThread
  public WaitDeliveryOrderItem_ViewBinding(WaitDeliveryOrderItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_order_no, "field 'mWaveOrderNoTv'", TextView.class);
    target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mTimeLl'", LinearLayout.class);
    target.mTimeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'mTimeNameTv'", TextView.class);
    target.mPackCompleteTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pack_complete_time, "field 'mPackCompleteTimeTv'", TextView.class);
    target.mBoxNoListLl = Utils.findRequiredViewAsType(source, R.id.ll_box_no_list, "field 'mBoxNoListLl'", LinearLayout.class);
    target.mIsOverTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_is_over_time, "field 'mIsOverTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitDeliveryOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception on the line above.
    this.target = null;

    target.mWaveOrderNoTv = null;
    target.mTimeLl = null;
    target.mTimeNameTv = null;
    target.mPackCompleteTimeTv = null;
    target.mBoxNoListLl = null;
    target.mIsOverTimeTv = null;
  }
}
