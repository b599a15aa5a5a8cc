/*
 * Fills SetDisplayItem's four annotated view fields from its layout and clears them in unbind. No
 * click handler is wired here, because the switch listener is set in SetDisplayItem.bind. Required
 * lookups fail at construction, naming the field, when an id is missing.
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

public class SetDisplayItem_ViewBinding implements Unbinder {
  private SetDisplayItem target;

  @UiThread
  public SetDisplayItem_ViewBinding(SetDisplayItem target) {
    // Uses the holder itself as the root, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public SetDisplayItem_ViewBinding(SetDisplayItem target, View source) {
    this.target = target;

    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mItemNameTv'", TextView.class);
    target.mSwitchButtonWdg = Utils.findRequiredViewAsType(source, R.id.wdg_switch_button, "field 'mSwitchButtonWdg'", SwitchButton.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    target.mDivideGap = Utils.findRequiredView(source, R.id.divide_gap, "field 'mDivideGap'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDisplayItem target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemNameTv = null;
    target.mSwitchButtonWdg = null;
    target.mDivideLine = null;
    target.mDivideGap = null;
  }
}
