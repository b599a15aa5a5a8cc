/*
 * Butter Knife binding for AreaSearchDialogFragment. The constructor finds eight views in source
 * by id and assigns them to the fragment's fields. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type. unbind clears those same fields.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fynn.fluidlayout.FluidLayout;
import com.rt.gmaid.R;

public class AreaSearchDialogFragment_ViewBinding implements Unbinder {
  private AreaSearchDialogFragment target;

  @UiThread
  public AreaSearchDialogFragment_ViewBinding(AreaSearchDialogFragment target, View source) {
    this.target = target;

    target.mQueryEdt = Utils.findRequiredViewAsType(source, R.id.edt_query, "field 'mQueryEdt'", EditText.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListLv'", ListView.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataLl'", LinearLayout.class);
    target.mClearHistoryLl = Utils.findRequiredViewAsType(source, R.id.ll_clear_history, "field 'mClearHistoryLl'", LinearLayout.class);
    target.mHistoryFlu = Utils.findRequiredViewAsType(source, R.id.flu_history, "field 'mHistoryFlu'", FluidLayout.class);
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mHistoryLl'", LinearLayout.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    target.mDeleteLl = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mDeleteLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSearchDialogFragment target = this.target;
    // Binding is single-use: a second call to unbind throws, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment must not touch the views again until it is bound
    // once more.
    target.mQueryEdt = null;
    target.mListLv = null;
    target.mNoDataLl = null;
    target.mClearHistoryLl = null;
    target.mHistoryFlu = null;
    target.mHistoryLl = null;
    target.mCancelTv = null;
    target.mDeleteLl = null;
  }
}
