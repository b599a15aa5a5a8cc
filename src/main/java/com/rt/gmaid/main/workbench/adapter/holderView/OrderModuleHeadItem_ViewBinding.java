/*
 * Connects OrderModuleHeadItem's annotated view fields to the views with matching ids in its
 * inflated layout, and clears them on unbind. ButterKnife.bind in initView locates and runs this
 * binder, and the one-argument constructor searches the item view itself.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class OrderModuleHeadItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind. Null afterwards marks the bindings as cleared.
   */
  private OrderModuleHeadItem target;

  @UiThread
  public OrderModuleHeadItem_ViewBinding(OrderModuleHeadItem target) {
    this(target, target);
  }

  @UiThread
  public OrderModuleHeadItem_ViewBinding(OrderModuleHeadItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, with the field name
    // in the message. A layout missing one of these ids therefore fails at bind time instead of
    // later.
    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
    target.mModuleNameLl = Utils.findRequiredViewAsType(source, R.id.ll_module_name, "field 'mModuleNameLl'", LinearLayout.class);
    target.mRowLl = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'mRowLl'", LinearLayout.class);
    target.mUpdateDataTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_update_data_title, "field 'mUpdateDataTitleLl'", LinearLayout.class);
    target.mUpdateDataTitle2Ll = Utils.findRequiredViewAsType(source, R.id.ll_update_data_title2, "field 'mUpdateDataTitle2Ll'", LinearLayout.class);
    target.mModuleExplainLl = Utils.findRequiredViewAsType(source, R.id.ll_module_explain, "field 'mModuleExplainLl'", LinearLayout.class);
    target.mReflashMonitor = Utils.findRequiredViewAsType(source, R.id.ll_reflash_monitor, "field 'mReflashMonitor'", LinearLayout.class);
    target.mReflashPic = Utils.findRequiredViewAsType(source, R.id.iv_reflash_pic, "field 'mReflashPic'", ImageView.class);
    target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mArrowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderModuleHeadItem target = this.target;
    // A second unbind throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the refresh-complete handler's null checks skip its work.
    target.mModuleNameTv = null;
    target.mModuleNameLl = null;
    target.mRowLl = null;
    target.mUpdateDataTitleLl = null;
    target.mUpdateDataTitle2Ll = null;
    target.mModuleExplainLl = null;
    target.mReflashMonitor = null;
    target.mReflashPic = null;
    target.mArrowIv = null;
  }
}
