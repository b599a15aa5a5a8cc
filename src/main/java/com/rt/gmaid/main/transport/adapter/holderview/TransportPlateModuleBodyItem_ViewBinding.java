package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

/**
 * Binds the value grid of TransportPlateModuleBodyItem. Binding fails if gv_values is missing or
 * is not a NoScrollGridView.
 */
public class TransportPlateModuleBodyItem_ViewBinding implements Unbinder {
  private TransportPlateModuleBodyItem target;

  @UiThread
  public TransportPlateModuleBodyItem_ViewBinding(TransportPlateModuleBodyItem target) {
    this(target, target);
  }

  @UiThread
  public TransportPlateModuleBodyItem_ViewBinding(TransportPlateModuleBodyItem target, View source) {
    this.target = target;

    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPlateModuleBodyItem target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValuesGv = null;
  }
}
