/*
 * Links MessageSetItem's annotated fields to views in its layout, routes clicks on the row
 * container to messageSetItemOnClick, and undoes both in unbind. Each lookup is required, so a
 * missing id fails at construction with the field name in the message. The row view is also kept
 * here so that unbind can remove its click listener.
 */
package com.rt.gmaid.main.personal.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class MessageSetItem_ViewBinding implements Unbinder {
  private MessageSetItem target;

  private View messageSetItemLlView;

  @UiThread
  public MessageSetItem_ViewBinding(MessageSetItem target) {
    // Uses the holder itself as the lookup root, which works because initView inflates the layout
    // into it.
    this(target, target);
  }

  @UiThread
  public MessageSetItem_ViewBinding(final MessageSetItem target, View source) {
    this.target = target;

    target.mItemIconIv = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'mItemIconIv'", ImageView.class);
    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
    target.mModuleContentTv = Utils.findRequiredViewAsType(source, R.id.tv_module_content, "field 'mModuleContentTv'", TextView.class);
    target.mDivideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'mDivideLine'");
    View view = Utils.findRequiredView(source, R.id.ll_message_set_item, "field 'mMessageSetItemLl' and method 'messageSetItemOnClick'");
    target.mMessageSetItemLl = view;
    messageSetItemLlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first one, so a quick double tap opens the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageSetItemOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSetItem target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIconIv = null;
    target.mModuleNameTv = null;
    target.mModuleContentTv = null;
    target.mDivideLine = null;
    target.mMessageSetItemLl = null;

    // Removing the listener drops the click path back into the cleared target.
    messageSetItemLlView.setOnClickListener(null);
    messageSetItemLlView = null;
  }
}
