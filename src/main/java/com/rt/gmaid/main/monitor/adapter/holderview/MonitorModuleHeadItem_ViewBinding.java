/*
 * Links MonitorModuleHeadItem's name field to the tv_module_name view and releases it in unbind.
 * The lookup fails if that id is missing or the view is not a TextView.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class MonitorModuleHeadItem_ViewBinding implements Unbinder {
  private MonitorModuleHeadItem target;

  @UiThread
  public MonitorModuleHeadItem_ViewBinding(MonitorModuleHeadItem target) {
    // With one argument, the item view itself is searched for tv_module_name.
    this(target, target);
  }

  @UiThread
  public MonitorModuleHeadItem_ViewBinding(MonitorModuleHeadItem target, View source) {
    this.target = target;

    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorModuleHeadItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mModuleNameTv = null;
  }
}
