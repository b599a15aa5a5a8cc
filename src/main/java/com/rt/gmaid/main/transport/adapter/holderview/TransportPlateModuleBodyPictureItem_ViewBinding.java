/*
 * Stores the NoScrollGridView with ID gv_values into TransportPlateModuleBodyPictureItem's grid
 * field, throwing at construction if it is missing or of another type, and nulls it on unbind; the
 * item's own ButterKnife.bind call reaches the two-argument constructor.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class TransportPlateModuleBodyPictureItem_ViewBinding implements Unbinder {
  private TransportPlateModuleBodyPictureItem target;

  @UiThread
  public TransportPlateModuleBodyPictureItem_ViewBinding(TransportPlateModuleBodyPictureItem target) {
    // Searches the target itself for the ID when no separate root is passed.
    this(target, target);
  }

  @UiThread
  public TransportPlateModuleBodyPictureItem_ViewBinding(TransportPlateModuleBodyPictureItem target,
      View source) {
    this.target = target;

    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportPlateModuleBodyPictureItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValuesGv = null;
  }
}
