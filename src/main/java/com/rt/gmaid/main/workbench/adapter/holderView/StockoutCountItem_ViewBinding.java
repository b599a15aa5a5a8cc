/*
 * Assigns StockoutCountItem's grid field from the layout by id, checking that the view is a
 * NoScrollGridView, and clears the field on unbind.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class StockoutCountItem_ViewBinding implements Unbinder {
  private StockoutCountItem target;

  @UiThread
  public StockoutCountItem_ViewBinding(StockoutCountItem target) {
    this(target, target);
  }

  @UiThread
  public StockoutCountItem_ViewBinding(StockoutCountItem target, View source) {
    this.target = target;

    // Throws with the field name if gv_stockout_count is missing or of another type, so initView
    // never reaches setAdapter with a null grid.
    target.mStockoutCountGv = Utils.findRequiredViewAsType(source, R.id.gv_stockout_count, "field 'mStockoutCountGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockoutCountItem target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStockoutCountGv = null;
  }
}
