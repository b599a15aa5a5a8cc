/*
 * Assigns PerformanceModuleBodyItem's seven text fields from the layout by id, and sets them to
 * null again on unbind. ButterKnife.bind in initView runs it with the item as both target and
 * source.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class PerformanceModuleBodyItem_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses null to detect a repeated call.
   */
  private PerformanceModuleBodyItem target;

  @UiThread
  public PerformanceModuleBodyItem_ViewBinding(PerformanceModuleBodyItem target) {
    this(target, target);
  }

  @UiThread
  public PerformanceModuleBodyItem_ViewBinding(PerformanceModuleBodyItem target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws an
    // exception naming the field.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mStoreCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_store_code, "field 'mStoreCodeTv'", TextView.class);
    target.mPreTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_prev_title, "field 'mPreTitleTv'", TextView.class);
    target.mNextTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_next_title, "field 'mNextTitleTv'", TextView.class);
    target.mPreTv = Utils.findRequiredViewAsType(source, R.id.tv_prev, "field 'mPreTv'", TextView.class);
    target.mNextTv = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mNextTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceModuleBodyItem target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bind must not be called after this, because its first setText would hit a null field.
    target.mStoreNameTv = null;
    target.mStoreCodeTv = null;
    target.mPreTitleTv = null;
    target.mNextTitleTv = null;
    target.mPreTv = null;
    target.mNextTv = null;
    target.mNumTv = null;
  }
}
