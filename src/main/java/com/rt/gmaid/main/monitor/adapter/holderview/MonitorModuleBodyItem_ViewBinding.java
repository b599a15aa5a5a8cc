/*
 * Links MonitorModuleBodyItem's grid field to the gv_values view and releases it again. The
 * constructor looks the view up in source and fails if it is missing or is not a NoScrollGridView.
 * unbind clears both the field and the stored target.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class MonitorModuleBodyItem_ViewBinding implements Unbinder {
  private MonitorModuleBodyItem target;

  @UiThread
  public MonitorModuleBodyItem_ViewBinding(MonitorModuleBodyItem target) {
    // With one argument, gv_values is searched for inside the item view itself.
    this(target, target);
  }

  @UiThread
  public MonitorModuleBodyItem_ViewBinding(MonitorModuleBodyItem target, View source) {
    this.target = target;

    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorModuleBodyItem target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValuesGv = null;
  }
}
