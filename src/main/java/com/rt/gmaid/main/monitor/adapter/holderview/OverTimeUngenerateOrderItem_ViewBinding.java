/*
 * Acts as the ButterKnife Unbinder for OverTimeUngenerateOrderItem. It assigns the three text
 * views by resource id when constructed, and unbind nulls them. A second unbind throws.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUngenerateOrderItem_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null on unbind.
   */
  private OverTimeUngenerateOrderItem target;

  @UiThread
  public OverTimeUngenerateOrderItem_ViewBinding(OverTimeUngenerateOrderItem target) {
    // Searches the row's own view tree.
    this(target, target);
  }

  @UiThread
  public OverTimeUngenerateOrderItem_ViewBinding(OverTimeUngenerateOrderItem target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView.
    target.mTimeTipTv = Utils.findRequiredViewAsType(source, R.id.tv_time_tip, "field 'mTimeTipTv'", TextView.class);
    target.mWaveOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waveOrderNo, "field 'mWaveOrderNoTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUngenerateOrderItem target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the row's view references.
    target.mTimeTipTv = null;
    target.mWaveOrderNoTv = null;
    target.mCreateTimeTv = null;
  }
}
