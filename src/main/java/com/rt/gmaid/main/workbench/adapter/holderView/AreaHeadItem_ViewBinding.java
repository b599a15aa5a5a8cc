/*
 * Resolves and releases the section-name text view of an AreaHeadItem by id. Construction fills
 * mSectionName and throws if the layout has no TextView with that id. unbind nulls it, and it
 * throws if called again after the target was already cleared.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class AreaHeadItem_ViewBinding implements Unbinder {
  private AreaHeadItem target;

  @UiThread
  public AreaHeadItem_ViewBinding(AreaHeadItem target) {
    this(target, target);
  }

  @UiThread
  public AreaHeadItem_ViewBinding(AreaHeadItem target, View source) {
    this.target = target;

    target.mSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mSectionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaHeadItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionName = null;
  }
}
