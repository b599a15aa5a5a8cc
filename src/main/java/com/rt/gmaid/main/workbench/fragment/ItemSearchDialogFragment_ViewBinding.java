/*
 * Binds the search dialog's views: the constructor looks up each required view by id in the given
 * root and assigns it, with a type check, to the matching field of the fragment. unbind nulls
 * those fields and drops its reference to the fragment, so it can succeed only once per binding.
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

public class ItemSearchDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ItemSearchDialogFragment target;

  @UiThread
  public ItemSearchDialogFragment_ViewBinding(ItemSearchDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the expected class;
    // the field description is used in that failure message.
    target.mQueryEdt = Utils.findRequiredViewAsType(source, R.id.edt_query, "field 'mQueryEdt'", EditText.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mListLv'", ListView.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataLl'", LinearLayout.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoDataTv'", TextView.class);
    target.mClearHistoryLl = Utils.findRequiredViewAsType(source, R.id.ll_clear_history, "field 'mClearHistoryLl'", LinearLayout.class);
    target.mHistoryFlu = Utils.findRequiredViewAsType(source, R.id.flu_history, "field 'mHistoryFlu'", FluidLayout.class);
    target.mHistoryLl = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mHistoryLl'", LinearLayout.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    target.mDeleteLl = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mDeleteLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSearchDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the released views be garbage collected while the fragment object
    // lives on.
    target.mQueryEdt = null;
    target.mListLv = null;
    target.mNoDataLl = null;
    target.mNoDataTv = null;
    target.mClearHistoryLl = null;
    target.mHistoryFlu = null;
    target.mHistoryLl = null;
    target.mCancelTv = null;
    target.mDeleteLl = null;
  }
}
