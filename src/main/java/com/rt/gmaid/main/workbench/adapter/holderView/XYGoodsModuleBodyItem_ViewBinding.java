/*
 * Connects the four @BindView fields of XYGoodsModuleBodyItem to views in the inflated layout and
 * clears them again on unbind. ButterKnife.bind(target, view) uses the two-argument constructor.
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

public class XYGoodsModuleBodyItem_ViewBinding implements Unbinder {
  private XYGoodsModuleBodyItem target;

  @UiThread
  public XYGoodsModuleBodyItem_ViewBinding(XYGoodsModuleBodyItem target) {
    // Uses the holder itself as the source, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public XYGoodsModuleBodyItem_ViewBinding(XYGoodsModuleBodyItem target, View source) {
    this.target = target;

    // Each lookup is by id, and the quoted field name labels the error raised when a required view
    // is missing or has the wrong type.
    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLl'", LinearLayout.class);
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XYGoodsModuleBodyItem target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while this binding object is still
    // held.
    target.mValuesGv = null;
    target.mTitleTv = null;
    target.mTitleLl = null;
    target.mLineV = null;
  }
}
