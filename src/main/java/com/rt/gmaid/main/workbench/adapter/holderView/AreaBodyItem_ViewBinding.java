/*
 * Fills and clears the grid field of an AreaBodyItem by view id, so ButterKnife.bind on that item
 * resolves mAreaRv before initView uses it. The one-argument constructor searches the item itself.
 * unbind nulls the field and may be called only once.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class AreaBodyItem_ViewBinding implements Unbinder {
  private AreaBodyItem target;

  @UiThread
  public AreaBodyItem_ViewBinding(AreaBodyItem target) {
    this(target, target);
  }

  @UiThread
  public AreaBodyItem_ViewBinding(AreaBodyItem target, View source) {
    this.target = target;

    target.mAreaRv = Utils.findRequiredViewAsType(source, R.id.gv_area, "field 'mAreaRv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaBodyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaRv = null;
  }
}
