/*
 * Connects the six TextView fields of an OverTimeUnpickedOrderItem to their views and disconnects
 * them again. The constructor looks each id up under the source view and stores the result in the
 * matching protected field of the target. unbind sets them all back to null. Each instance covers
 * one bind and unbind cycle: after unbind the stored target is gone, and a second call fails.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUnpickedOrderItem_ViewBinding implements Unbinder {
  private OverTimeUnpickedOrderItem target;

  @UiThread
  public OverTimeUnpickedOrderItem_ViewBinding(OverTimeUnpickedOrderItem target) {
    // Uses the item itself as the view tree to search, which matches the item inflating its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public OverTimeUnpickedOrderItem_ViewBinding(OverTimeUnpickedOrderItem target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and of type TextView. The quoted field name appears
    // only in the error raised when the layout lacks the view.
    target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pickAreaName, "field 'mPickAreaNameTv'", TextView.class);
    target.mHasPickTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_hasPickTime, "field 'mHasPickTimeTv'", TextView.class);
    target.mPickStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pickStartTime, "field 'mPickStartTimeTv'", TextView.class);
    target.mPickOrderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pickOrderNo, "field 'mPickOrderNoTv'", TextView.class);
    target.mPickEmployeeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pickEmployeeName, "field 'mPickEmployeeNameTv'", TextView.class);
    target.mPickEmployeeNoTv = Utils.findRequiredViewAsType(source, R.id.tv_pickEmployeeNo, "field 'mPickEmployeeNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnpickedOrderItem target = this.target;
    // Clearing target before the fields are nulled makes a repeated unbind throw here instead of
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickAreaNameTv = null;
    target.mHasPickTimeTv = null;
    target.mPickStartTimeTv = null;
    target.mPickOrderNoTv = null;
    target.mPickEmployeeNameTv = null;
    target.mPickEmployeeNoTv = null;
  }
}
