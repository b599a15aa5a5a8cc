/*
 * Binds OrderModuleBodyItem's title text, title row, value grid and divider line to the views with
 * the matching ids under a source view, and nulls them in unbind.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.NoScrollGridView;

public class OrderModuleBodyItem_ViewBinding implements Unbinder {
  private OrderModuleBodyItem target;

  @UiThread
  public OrderModuleBodyItem_ViewBinding(OrderModuleBodyItem target) {
    // Uses the item as the source, so the item's layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public OrderModuleBodyItem_ViewBinding(OrderModuleBodyItem target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLl'", LinearLayout.class);
    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
    // The divider is kept as a plain View, so it is looked up without a type check.
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderModuleBodyItem target = this.target;
    // unbind works once; after that target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTitleLl = null;
    target.mValuesGv = null;
    target.mLineV = null;
  }
}
