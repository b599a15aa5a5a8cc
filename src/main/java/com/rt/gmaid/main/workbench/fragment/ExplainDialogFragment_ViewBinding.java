/*
 * Connects the explanation dialog's three annotated view fields to views found by id in its root
 * view, and nulls them again on unbind so the fragment stops holding the views.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class ExplainDialogFragment_ViewBinding implements Unbinder {
  private ExplainDialogFragment target;

  @UiThread
  public ExplainDialogFragment_ViewBinding(ExplainDialogFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type fails at once with an error naming the field.
    target.mExplainTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'mExplainTitleTv'", TextView.class);
    target.mOkLl = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'mOkLl'", LinearLayout.class);
    target.mExplainsLv = Utils.findRequiredViewAsType(source, R.id.lv_explains, "field 'mExplainsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainDialogFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExplainTitleTv = null;
    target.mOkLl = null;
    target.mExplainsLv = null;
  }
}
