/*
 * Looks up HumanDetailHeadItem's name TextView and explain LinearLayout by ID under the inflated
 * view and stores them in its fields; unbind nulls both and leaves the binding empty.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class HumanDetailHeadItem_ViewBinding implements Unbinder {
  private HumanDetailHeadItem target;

  @UiThread
  public HumanDetailHeadItem_ViewBinding(HumanDetailHeadItem target) {
    this(target, target);
  }

  @UiThread
  public HumanDetailHeadItem_ViewBinding(HumanDetailHeadItem target, View source) {
    this.target = target;

    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
    // Throws if the explain area is missing or is not a LinearLayout, so the layout must provide
    // both IDs.
    target.mModuleExplainLl = Utils.findRequiredViewAsType(source, R.id.ll_module_explain, "field 'mModuleExplainLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HumanDetailHeadItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target marks this binding as spent.
    this.target = null;

    target.mModuleNameTv = null;
    target.mModuleExplainLl = null;
  }
}
