/*
 * Attaches HumanDetailBodyItem's grid field to the NoScrollGridView with ID gv_values under the
 * given root and detaches it on unbind; ButterKnife.bind in that class calls the two-argument
 * constructor with the inflated view.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class HumanDetailBodyItem_ViewBinding implements Unbinder {
  private HumanDetailBodyItem target;

  @UiThread
  public HumanDetailBodyItem_ViewBinding(HumanDetailBodyItem target) {
    this(target, target);
  }

  @UiThread
  public HumanDetailBodyItem_ViewBinding(HumanDetailBodyItem target, View source) {
    this.target = target;

    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HumanDetailBodyItem target = this.target;
    // The target reference is cleared first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValuesGv = null;
  }
}
