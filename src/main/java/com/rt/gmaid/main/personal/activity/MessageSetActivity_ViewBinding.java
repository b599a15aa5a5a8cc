/*
 * Looks up MessageSetActivity's title widget and list view by id and stores them in its fields.
 * unbind nulls them and throws if called a second time.
 */
package com.rt.gmaid.main.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  @UiThread
  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    // Searches from the window decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSetActivity_ViewBinding(MessageSetActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has the wrong type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mItemsLv = Utils.findRequiredViewAsType(source, R.id.lv_items, "field 'mItemsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mItemsLv = null;
  }
}
