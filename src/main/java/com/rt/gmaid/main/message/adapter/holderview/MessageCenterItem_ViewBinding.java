/*
 * Connects MessageCenterItem's view fields to the child views of a source view, and releases them
 * on unbind. Each lookup checks the id and the view type and fails with an error naming the field
 * if either is wrong, so the layout must hold every listed id. Unbind may run only once.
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

public class MessageCenterItem_ViewBinding implements Unbinder {
  private MessageCenterItem target;

  @UiThread
  public MessageCenterItem_ViewBinding(MessageCenterItem target) {
    // With no separate source, the child views are looked up in the item view itself.
    this(target, target);
  }

  @UiThread
  public MessageCenterItem_ViewBinding(MessageCenterItem target, View source) {
    this.target = target;

    target.mMsgIv = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'mMsgIv'", ImageView.class);
    target.mMsgTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mMsgTitleTv'", TextView.class);
    target.mMsgNumTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mMsgNumTv'", TextView.class);
    target.mTopTv = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTopTv'", TextView.class);
    target.mMsgContentTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mMsgContentTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterItem target = this.target;
    // A second unbind finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgIv = null;
    target.mMsgTitleTv = null;
    target.mMsgNumTv = null;
    target.mTopTv = null;
    target.mMsgContentTv = null;
    target.mTimeTv = null;
    target.mLineV = null;
  }
}
