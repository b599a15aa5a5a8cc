/*
 * Looks up the row's five TextViews in a source view and stores them in the target's fields, then
 * clears them on unbind. Each instance can be unbound once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class WaitingPickItem_ViewBinding implements Unbinder {
  private WaitingPickItem target;

  @UiThread
  public WaitingPickItem_ViewBinding(WaitingPickItem target) {
    // Uses the holder itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public WaitingPickItem_ViewBinding(WaitingPickItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error message.
    target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pick_area_name, "field 'mPickAreaNameTv'", TextView.class);
    target.mAddPersonTv = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'mAddPersonTv'", TextView.class);
    target.mWaitingPickNumTv = Utils.findRequiredViewAsType(source, R.id.tv_waiting_pick_num, "field 'mWaitingPickNumTv'", TextView.class);
    target.mWorkingNumTv = Utils.findRequiredViewAsType(source, R.id.tv_working_num, "field 'mWorkingNumTv'", TextView.class);
    target.mFreeNumTv = Utils.findRequiredViewAsType(source, R.id.tv_free_num, "field 'mFreeNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingPickItem target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickAreaNameTv = null;
    target.mAddPersonTv = null;
    target.mWaitingPickNumTv = null;
    target.mWorkingNumTv = null;
    target.mFreeNumTv = null;
  }
}
