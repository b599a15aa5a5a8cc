/*
 * Assigns DateViewWidget's month title and date grid fields from a source view, and nulls them on
 * unbind so the widget stops holding those views.
 */
package com.rt.gmaid.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class DateViewWidget_ViewBinding implements Unbinder {
  private DateViewWidget target;

  @UiThread
  public DateViewWidget_ViewBinding(DateViewWidget target) {
    this(target, target);
  }

  @UiThread
  public DateViewWidget_ViewBinding(DateViewWidget target, View source) {
    this.target = target;

    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonthTv'", TextView.class);
    // The grid must be a NoScrollGridView; any other view type under gv_date throws here.
    target.mDateGv = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'mDateGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateViewWidget target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthTv = null;
    target.mDateGv = null;
  }
}
