/*
 * Wires the four text views of an ExceptionStoreCarryItem to the views with matching ids under a
 * source view, and clears those fields again on unbind.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class ExceptionStoreCarryItem_ViewBinding implements Unbinder {
  private ExceptionStoreCarryItem target;

  /**
   * Uses the item itself as the search root, so the item must already have inflated its own
   * layout.
   */
  @UiThread
  public ExceptionStoreCarryItem_ViewBinding(ExceptionStoreCarryItem target) {
    this(target, target);
  }

  @UiThread
  public ExceptionStoreCarryItem_ViewBinding(ExceptionStoreCarryItem target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view is
    // not a TextView.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mStoreCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_store_code, "field 'mStoreCodeTv'", TextView.class);
    target.mGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'mGoodsCountTv'", TextView.class);
    target.mPercentageTv = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'mPercentageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionStoreCarryItem target = this.target;
    // A second unbind is rejected, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreNameTv = null;
    target.mStoreCodeTv = null;
    target.mGoodsCountTv = null;
    target.mPercentageTv = null;
  }
}
