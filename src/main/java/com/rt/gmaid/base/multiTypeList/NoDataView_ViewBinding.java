/*
 * Binds NoDataView's mMsgTv to the tv_meg TextView found under a source view, and unbind clears
 * that field again.
 */
package com.rt.gmaid.base.multiTypeList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class NoDataView_ViewBinding implements Unbinder {
  private NoDataView target;

  @UiThread
  public NoDataView_ViewBinding(NoDataView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public NoDataView_ViewBinding(NoDataView target, View source) {
    this.target = target;

    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_meg, "field 'mMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTv = null;
  }
}
