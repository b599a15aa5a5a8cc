/*
 * Binds the stockout screen's header widget and list to the activity's fields, and clears them
 * again on unbind.
 */
package com.rt.gmaid.main.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class StockoutActivity_ViewBinding implements Unbinder {
  private StockoutActivity target;

  @UiThread
  public StockoutActivity_ViewBinding(StockoutActivity target) {
    // The window's decor view serves as the root for finding both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockoutActivity_ViewBinding(StockoutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name in its message if the id is absent or the
    // view has another type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mStockoutCountRlv = Utils.findRequiredViewAsType(source, R.id.rlv_stockout_count, "field 'mStockoutCountRlv'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockoutActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mStockoutCountRlv = null;
  }
}
