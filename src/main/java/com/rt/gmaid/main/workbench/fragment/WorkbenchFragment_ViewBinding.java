/*
 * Fills WorkbenchFragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind nulls
 * every field and is valid only once.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null here marks the bindings as already cleared.
   */
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view with the stated class. The quoted
    // field name is used in the error message when it does not.
    target.mModuleRlv = Utils.findRequiredViewAsType(source, R.id.rlv_module, "field 'mModuleRlv'", PullToRefreshListView.class);
    target.mStoreAreaRv = Utils.findRequiredViewAsType(source, R.id.rv_store_type, "field 'mStoreAreaRv'", RecyclerView.class);
    target.mAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'mAreaName'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLl'", LinearLayout.class);
    target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainerFl'", FrameLayout.class);
    target.mCheckAreaIv = Utils.findRequiredViewAsType(source, R.id.iv_check_area, "field 'mCheckAreaIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled.
    this.target = null;

    target.mModuleRlv = null;
    target.mStoreAreaRv = null;
    target.mAreaName = null;
    target.mTitleLl = null;
    target.mContainerFl = null;
    target.mCheckAreaIv = null;
  }
}
