/*
 * Binds the grid and divider views of a CarryingCapacityAreaItem by id and releases them. The grid
 * lookup also checks that the view is a NoScrollGridView, while the divider is kept as a plain
 * View. Any missing id throws. After unbind the binder holds no target, and calling unbind again
 * throws.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class CarryingCapacityAreaItem_ViewBinding implements Unbinder {
  private CarryingCapacityAreaItem target;

  @UiThread
  public CarryingCapacityAreaItem_ViewBinding(CarryingCapacityAreaItem target) {
    this(target, target);
  }

  @UiThread
  public CarryingCapacityAreaItem_ViewBinding(CarryingCapacityAreaItem target, View source) {
    this.target = target;

    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarryingCapacityAreaItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValuesGv = null;
    target.mLineV = null;
  }
}
