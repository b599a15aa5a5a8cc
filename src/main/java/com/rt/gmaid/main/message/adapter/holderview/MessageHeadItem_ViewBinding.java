/*
 * Binds MessageHeadItem's title, date and details-page icon fields to its child views, and clears
 * them again on unbind.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class MessageHeadItem_ViewBinding implements Unbinder {
  private MessageHeadItem target;

  @UiThread
  public MessageHeadItem_ViewBinding(MessageHeadItem target) {
    // MessageHeadItem is itself the View, so it serves as the root that its three children are
    // searched under.
    this(target, target);
  }

  @UiThread
  public MessageHeadItem_ViewBinding(MessageHeadItem target, View source) {
    this.target = target;

    // Each id must exist under the item with the named type, or the lookup throws.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTv'", TextView.class);
    target.mDetailspageIv = Utils.findRequiredViewAsType(source, R.id.iv_detailspage, "field 'mDetailspageIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHeadItem target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDateTv = null;
    target.mDetailspageIv = null;
  }
}
