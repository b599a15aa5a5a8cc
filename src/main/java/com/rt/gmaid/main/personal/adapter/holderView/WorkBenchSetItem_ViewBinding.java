/*
 * Fills WorkBenchSetItem's four annotated view fields from its layout and clears them in unbind.
 * No click handler is wired here, because both switch listeners are set in WorkBenchSetItem.bind.
 * Each lookup is required, so a missing id fails at construction, naming the field.
 */
package com.rt.gmaid.main.personal.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.rt.gmaid.R;

public class WorkBenchSetItem_ViewBinding implements Unbinder {
  private WorkBenchSetItem target;

  @UiThread
  public WorkBenchSetItem_ViewBinding(WorkBenchSetItem target) {
    // Uses the holder itself as the lookup root, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public WorkBenchSetItem_ViewBinding(WorkBenchSetItem target, View source) {
    this.target = target;

    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mItemNameTv'", TextView.class);
    target.mSwitchButtonWdg = Utils.findRequiredViewAsType(source, R.id.wdg_switch_button, "field 'mSwitchButtonWdg'", SwitchButton.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mDivideGap = Utils.findRequiredView(source, R.id.divide_gap, "field 'mDivideGap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchSetItem target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemNameTv = null;
    target.mSwitchButtonWdg = null;
    target.mDivideLine = null;
    target.mDivideGap = null;
  }
}
