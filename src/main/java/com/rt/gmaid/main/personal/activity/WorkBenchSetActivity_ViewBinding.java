/*
 * Connects the title widget and the list view of WorkBenchSetActivity to views looked up by id,
 * and nulls both fields again on unbind. The one-argument constructor searches the window's decor
 * view.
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

public class WorkBenchSetActivity_ViewBinding implements Unbinder {
  private WorkBenchSetActivity target;

  @UiThread
  public WorkBenchSetActivity_ViewBinding(WorkBenchSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBenchSetActivity_ViewBinding(WorkBenchSetActivity target, View source) {
    this.target = target;

    // Fails at once, naming the quoted field, if the id is missing or the view has another type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mItemsLv = Utils.findRequiredViewAsType(source, R.id.lv_items, "field 'mItemsLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchSetActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mItemsLv = null;
  }
}
