/*
 * Binds and releases the six TextView fields of an OverTimeUnrobOrderItem. The constructor finds
 * each id under the source view and stores the view in the matching field of the target. unbind
 * nulls every field and forgets the target. The item's layout must contain all six ids as
 * TextViews, and each instance may be unbound only once.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OverTimeUnrobOrderItem_ViewBinding implements Unbinder {
  private OverTimeUnrobOrderItem target;

  @UiThread
  public OverTimeUnrobOrderItem_ViewBinding(OverTimeUnrobOrderItem target) {
    // Searches the item's own view tree, into which initView inflated the layout.
    this(target, target);
  }

  @UiThread
  public OverTimeUnrobOrderItem_ViewBinding(OverTimeUnrobOrderItem target, View source) {
    this.target = target;

    // Fails with an error naming mPickAreaNameTv if the id is missing or is not a TextView. The
    // lines below follow the same rule for their fields.
    target.mPickAreaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_pickAreaName, "field 'mPickAreaNameTv'", TextView.class);
    target.mPickHoldOrderWarnTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pickHoldOrderWarnTime, "field 'mPickHoldOrderWarnTimeTv'", TextView.class);
    target.mWaveCreatePickTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_waveCreatePickTime, "field 'mWaveCreatePickTimeTv'", TextView.class);
    target.mPickOrderNumTv = Utils.findRequiredViewAsType(source, R.id.tv_pickOrderNum, "field 'mPickOrderNumTv'", TextView.class);
    target.mWorkingNumTv = Utils.findRequiredViewAsType(source, R.id.tv_workingNum, "field 'mWorkingNumTv'", TextView.class);
    target.mNeedAddTv = Utils.findRequiredViewAsType(source, R.id.tv_needAdd, "field 'mNeedAddTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnrobOrderItem target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw rather
    // than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickAreaNameTv = null;
    target.mPickHoldOrderWarnTimeTv = null;
    target.mWaveCreatePickTimeTv = null;
    target.mPickOrderNumTv = null;
    target.mWorkingNumTv = null;
    target.mNeedAddTv = null;
  }
}
