/*
 * Puts the TextView with ID tv_meg into NoOrderModifyBodyItem's message field, failing at
 * construction if it is missing, and clears the field on unbind.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class NoOrderModifyBodyItem_ViewBinding implements Unbinder {
  private NoOrderModifyBodyItem target;

  @UiThread
  public NoOrderModifyBodyItem_ViewBinding(NoOrderModifyBodyItem target) {
    // The target doubles as the root searched for the ID.
    this(target, target);
  }

  @UiThread
  public NoOrderModifyBodyItem_ViewBinding(NoOrderModifyBodyItem target, View source) {
    this.target = target;

    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_meg, "field 'mMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoOrderModifyBodyItem target = this.target;
    // Each binding may be unbound once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTv = null;
  }
}
