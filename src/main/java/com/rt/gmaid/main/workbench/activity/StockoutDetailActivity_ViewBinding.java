/*
 * Binds the six views of the stockout detail screen to the activity's fields by id and nulls them
 * on unbind, so the activity holds no view references after unbinding.
 */
package com.rt.gmaid.main.workbench.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.CourseCheckWidget;
import com.rt.gmaid.widget.HeadTitleWidget;

public class StockoutDetailActivity_ViewBinding implements Unbinder {
  private StockoutDetailActivity target;

  @UiThread
  public StockoutDetailActivity_ViewBinding(StockoutDetailActivity target) {
    // The decor view is the search root, so every id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockoutDetailActivity_ViewBinding(StockoutDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing or the view is
    // not of the stated type, so layout mismatches show up at bind time.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mGoodsRlv = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'mGoodsRlv'", PullToRefreshListView.class);
    target.mQueryLl = Utils.findRequiredViewAsType(source, R.id.ll_query, "field 'mQueryLl'", LinearLayout.class);
    target.mQueryTv = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mQueryTv'", TextView.class);
    target.mCourseCheckWdg = Utils.findRequiredViewAsType(source, R.id.wdg_course_check, "field 'mCourseCheckWdg'", CourseCheckWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockoutDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTitleTv = null;
    target.mGoodsRlv = null;
    target.mQueryLl = null;
    target.mQueryTv = null;
    target.mCourseCheckWdg = null;
  }
}
