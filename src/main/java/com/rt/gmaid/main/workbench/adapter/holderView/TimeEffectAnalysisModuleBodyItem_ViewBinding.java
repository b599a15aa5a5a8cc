/*
 * Connects TimeEffectAnalysisModuleBodyItem's title text, title row, value grid and divider fields
 * to views found under source, and nulls them again in unbind. Calling unbind twice throws,
 * because the target reference is cleared on the first call.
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

public class TimeEffectAnalysisModuleBodyItem_ViewBinding implements Unbinder {
  private TimeEffectAnalysisModuleBodyItem target;

  @UiThread
  public TimeEffectAnalysisModuleBodyItem_ViewBinding(TimeEffectAnalysisModuleBodyItem target) {
    // Searching the item itself works because the item inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public TimeEffectAnalysisModuleBodyItem_ViewBinding(TimeEffectAnalysisModuleBodyItem target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLl'", LinearLayout.class);
    target.mValuesGv = Utils.findRequiredViewAsType(source, R.id.gv_values, "field 'mValuesGv'", NoScrollGridView.class);
    // The divider is fetched as a plain View, so only the presence of the id is checked, not its
    // class.
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeEffectAnalysisModuleBodyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTitleLl = null;
    target.mValuesGv = null;
    target.mLineV = null;
  }
}
