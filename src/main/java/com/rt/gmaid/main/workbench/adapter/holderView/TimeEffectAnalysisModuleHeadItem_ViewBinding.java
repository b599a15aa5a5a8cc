/*
 * Connects TimeEffectAnalysisModuleHeadItem's module name, explain row, stores and update-title
 * fields to views found under source, and nulls them in unbind. Each lookup is required and
 * checked against the field's type.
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

public class TimeEffectAnalysisModuleHeadItem_ViewBinding implements Unbinder {
  private TimeEffectAnalysisModuleHeadItem target;

  @UiThread
  public TimeEffectAnalysisModuleHeadItem_ViewBinding(TimeEffectAnalysisModuleHeadItem target) {
    // The item's own view serves as the search root, matching how it inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public TimeEffectAnalysisModuleHeadItem_ViewBinding(TimeEffectAnalysisModuleHeadItem target,
      View source) {
    this.target = target;

    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
    target.mModuleExplainLl = Utils.findRequiredViewAsType(source, R.id.ll_module_explain, "field 'mModuleExplainLl'", LinearLayout.class);
    target.mStoresTv = Utils.findRequiredViewAsType(source, R.id.tv_stores, "field 'mStoresTv'", TextView.class);
    target.mUpdateDataTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_update_data_title, "field 'mUpdateDataTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeEffectAnalysisModuleHeadItem target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModuleNameTv = null;
    target.mModuleExplainLl = null;
    target.mStoresTv = null;
    target.mUpdateDataTitleTv = null;
  }
}
