/*
 * Connects the search dialog's annotated view fields to the matching views inside its root view,
 * and clears them again on unbind. The constructor fills the fields, and unbind nulls them so the
 * fragment no longer refers to views after they are torn down.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;

public class ExceptionStoreSearchDialogFragment_ViewBinding implements Unbinder {
  private ExceptionStoreSearchDialogFragment target;

  @UiThread
  public ExceptionStoreSearchDialogFragment_ViewBinding(ExceptionStoreSearchDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.mQueryEdt = Utils.findRequiredViewAsType(source, R.id.edt_query, "field 'mQueryEdt'", EditText.class);
    target.mResultRlv = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'mResultRlv'", PullToRefreshListView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    target.mDeleteLl = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mDeleteLl'", LinearLayout.class);
    target.mStoresFl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mStoresFl'", FrameLayout.class);
    target.mTableTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_table_title, "field 'mTableTitleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionStoreSearchDialogFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQueryEdt = null;
    target.mResultRlv = null;
    target.mCancelTv = null;
    target.mDeleteLl = null;
    target.mStoresFl = null;
    target.mTableTitleLl = null;
  }
}
