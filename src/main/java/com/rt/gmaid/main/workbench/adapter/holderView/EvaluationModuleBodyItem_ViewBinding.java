/*
 * Resolves the five text views of an EvaluationModuleBodyItem by id, checking that each is a
 * TextView, and nulls them again on unbind. The one-argument constructor uses the item itself as
 * the source view. Every lookup is required, so a layout missing any of the ids throws with a
 * message naming the field that could not be bound. unbind clears its own target first, so a
 * second call throws rather than clearing the fields twice.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class EvaluationModuleBodyItem_ViewBinding implements Unbinder {
  private EvaluationModuleBodyItem target;

  @UiThread
  public EvaluationModuleBodyItem_ViewBinding(EvaluationModuleBodyItem target) {
    this(target, target);
  }

  @UiThread
  public EvaluationModuleBodyItem_ViewBinding(EvaluationModuleBodyItem target, View source) {
    this.target = target;

    target.mRankingIv = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mRankingIv'", TextView.class);
    target.mStoreCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_store_code, "field 'mStoreCodeTv'", TextView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationModuleBodyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankingIv = null;
    target.mStoreCodeTv = null;
    target.mStoreNameTv = null;
    target.mValueTv = null;
    target.mDescTv = null;
  }
}
