/*
 * Finds the NoScrollGridView with id gv_navs under a source view and stores it in
 * IconNavCarryModuleItem.mNavsGv. unbind clears both that field and the held target.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class IconNavCarryModuleItem_ViewBinding implements Unbinder {
  private IconNavCarryModuleItem target;

  @UiThread
  public IconNavCarryModuleItem_ViewBinding(IconNavCarryModuleItem target) {
    this(target, target);
  }

  @UiThread
  public IconNavCarryModuleItem_ViewBinding(IconNavCarryModuleItem target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a NoScrollGridView.
    target.mNavsGv = Utils.findRequiredViewAsType(source, R.id.gv_navs, "field 'mNavsGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconNavCarryModuleItem target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavsGv = null;
  }
}
