/*
 * Links each view field of MonitorModuleDeliveryTimeWatchItem to its view id inside source, and
 * clears those fields again in unbind. Each lookup fails if the id is missing or the view has the
 * wrong type. Most fields are looked up as TextView, LinearLayout or HistoryDataWidget, while the
 * two color swatches are plain Views. After unbind the stored target is null, and a repeated call
 * throws.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.vo.HistoryDataWidget;

public class MonitorModuleDeliveryTimeWatchItem_ViewBinding implements Unbinder {
  private MonitorModuleDeliveryTimeWatchItem target;

  @UiThread
  public MonitorModuleDeliveryTimeWatchItem_ViewBinding(MonitorModuleDeliveryTimeWatchItem target) {
    // With one argument, the item view itself is the source searched for the ids.
    this(target, target);
  }

  @UiThread
  public MonitorModuleDeliveryTimeWatchItem_ViewBinding(MonitorModuleDeliveryTimeWatchItem target,
      View source) {
    // Stored so unbind can later clear the same fields it assigns below.
    this.target = target;

    target.mModuleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'mModuleNameTv'", TextView.class);
    target.mOptionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'mOptionTitleTv'", TextView.class);
    target.mYesterdayTv = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mYesterdayTv'", TextView.class);
    target.mLastWeekTv = Utils.findRequiredViewAsType(source, R.id.tv_last_week, "field 'mLastWeekTv'", TextView.class);
    target.mColumnChartLl = Utils.findRequiredViewAsType(source, R.id.ll_column_chart, "field 'mColumnChartLl'", LinearLayout.class);
    target.historyDataWidget = Utils.findRequiredViewAsType(source, R.id.wdg_before_data, "field 'historyDataWidget'", HistoryDataWidget.class);
    target.mNewChartTapeContentTv = Utils.findRequiredViewAsType(source, R.id.tv_new_chart_tape_content, "field 'mNewChartTapeContentTv'", TextView.class);
    // The color swatches are looked up without a type cast because only their background color is
    // set.
    target.mNewDataColorV = Utils.findRequiredView(source, R.id.v_new_data_color, "field 'mNewDataColorV'");
    target.mOldChartTapeContentTv = Utils.findRequiredViewAsType(source, R.id.tv_old_chart_tape_content, "field 'mOldChartTapeContentTv'", TextView.class);
    target.mOldDataColorV = Utils.findRequiredView(source, R.id.v_old_data_color, "field 'mOldDataColorV'");
    target.mWatchItemLl = Utils.findRequiredViewAsType(source, R.id.ll_watch_item, "field 'mWatchItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorModuleDeliveryTimeWatchItem target = this.target;
    // Guards against a second unbind, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order.
    target.mModuleNameTv = null;
    target.mOptionTitleTv = null;
    target.mYesterdayTv = null;
    target.mLastWeekTv = null;
    target.mColumnChartLl = null;
    target.historyDataWidget = null;
    target.mNewChartTapeContentTv = null;
    target.mNewDataColorV = null;
    target.mOldChartTapeContentTv = null;
    target.mOldDataColorV = null;
    target.mWatchItemLl = null;
  }
}
