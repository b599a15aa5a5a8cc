/*
 * Fills CourseCheckWidget's annotated view fields by looking up each id in a source view, and
 * clears them again on unbind; ButterKnife.bind in the widget's constructor locates this class by
 * the widget's class name.
 */
package com.rt.gmaid.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class CourseCheckWidget_ViewBinding implements Unbinder {
  private CourseCheckWidget target;

  @UiThread
  public CourseCheckWidget_ViewBinding(CourseCheckWidget target) {
    // The widget is itself the view hierarchy, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public CourseCheckWidget_ViewBinding(CourseCheckWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout mismatch fails at construction.
    target.mCourseTv = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mCourseTv'", TextView.class);
    target.mCourseLl = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'mCourseLl'", LinearLayout.class);
    target.mTimeSortLl = Utils.findRequiredViewAsType(source, R.id.ll_time_sort, "field 'mTimeSortLl'", LinearLayout.class);
    target.mSortTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'mSortTitleTv'", TextView.class);
    target.mSortUpIv = Utils.findRequiredViewAsType(source, R.id.iv_sort_up, "field 'mSortUpIv'", ImageView.class);
    target.mSortDownIv = Utils.findRequiredViewAsType(source, R.id.iv_sort_down, "field 'mSortDownIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCheckWidget target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseTv = null;
    target.mCourseLl = null;
    target.mTimeSortLl = null;
    target.mSortTitleTv = null;
    target.mSortUpIv = null;
    target.mSortDownIv = null;
  }
}
