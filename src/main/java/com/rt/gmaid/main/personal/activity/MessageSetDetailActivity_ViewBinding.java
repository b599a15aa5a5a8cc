/*
 * Connects the five view fields of MessageSetDetailActivity to views looked up by id and clears
 * them again when unbound. The one-argument constructor searches the activity window's decor view.
 */
package com.rt.gmaid.main.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class MessageSetDetailActivity_ViewBinding implements Unbinder {
  private MessageSetDetailActivity target;

  @UiThread
  public MessageSetDetailActivity_ViewBinding(MessageSetDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSetDetailActivity_ViewBinding(MessageSetDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails right away, naming the quoted field, if the id is absent from the source
    // view or has a different type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mItemIconIv = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'mItemIconIv'", ImageView.class);
    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
    target.mModuleContentTv = Utils.findRequiredViewAsType(source, R.id.tv_module_content, "field 'mModuleContentTv'", TextView.class);
    target.mItemsLv = Utils.findRequiredViewAsType(source, R.id.lv_items, "field 'mItemsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSetDetailActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mItemIconIv = null;
    target.mModuleNameTv = null;
    target.mModuleContentTv = null;
    target.mItemsLv = null;
  }
}
