/*
 * Binds HumanDetailActivity's header widget and pull-to-refresh list fields to their views under a
 * root, which is the window's decor view by default. Binding fails on a missing or wrongly typed
 * view. unbind nulls both fields and throws if it is called a second time.
 */
package com.rt.gmaid.main.transport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class HumanDetailActivity_ViewBinding implements Unbinder {
  private HumanDetailActivity target;

  @UiThread
  public HumanDetailActivity_ViewBinding(HumanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HumanDetailActivity_ViewBinding(HumanDetailActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    // The view under this id must be a PullToRefreshListView, or binding throws.
    target.mStockoutCountRlv = Utils.findRequiredViewAsType(source, R.id.rlv_stockout_count, "field 'mStockoutCountRlv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HumanDetailActivity target = this.target;
    // The target being null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mStockoutCountRlv = null;
  }
}
