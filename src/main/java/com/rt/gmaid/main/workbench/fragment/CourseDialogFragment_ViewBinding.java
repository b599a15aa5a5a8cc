/*
 * Butter Knife binding that finds the course layout by id and assigns it to mCourseFl, throwing if
 * the id is missing. unbind clears the field.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fynn.fluidlayout.FluidLayout;
import com.rt.gmaid.R;

public class CourseDialogFragment_ViewBinding implements Unbinder {
  private CourseDialogFragment target;

  @UiThread
  public CourseDialogFragment_ViewBinding(CourseDialogFragment target, View source) {
    this.target = target;

    target.mCourseFl = Utils.findRequiredViewAsType(source, R.id.fl_course, "field 'mCourseFl'", FluidLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDialogFragment target = this.target;
    // Binding is single-use: a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseFl = null;
  }
}
