/*
 * Binds StockoutWarningActivity's header widget and paged list fields by looking up their IDs in a
 * source view, which defaults to the window's decor view. A missing view, or one of the wrong
 * type, makes findRequiredViewAsType fail with the field named in its message. unbind clears both
 * fields, so the activity must not touch them afterwards.
 */
package com.rt.gmaid.main.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class StockoutWarningActivity_ViewBinding implements Unbinder {
  private StockoutWarningActivity target;

  @UiThread
  public StockoutWarningActivity_ViewBinding(StockoutWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockoutWarningActivity_ViewBinding(StockoutWarningActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mStockoutWarningRlv = Utils.findRequiredViewAsType(source, R.id.rlv_stockout_warning, "field 'mStockoutWarningRlv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockoutWarningActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mStockoutWarningRlv = null;
  }
}
