/*
 * Binds the four views that WaitMachineOrderActivity declares with @BindView and clears them
 * again. The constructor looks up each view by id under the source view, checks its type and
 * stores it in the matching field. unbind sets all four fields to null, and can run only once.
 * Utils.findRequiredViewAsType throws with the quoted field name if a view is absent or of another
 * type. So the layout must contain every id before this binding is built.
 */
package com.rt.gmaid.main.monitor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

public class WaitMachineOrderActivity_ViewBinding implements Unbinder {
  private WaitMachineOrderActivity target;

  @UiThread
  public WaitMachineOrderActivity_ViewBinding(WaitMachineOrderActivity target) {
    // Searching from the window's decor view reaches all of the activity's content, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitMachineOrderActivity_ViewBinding(WaitMachineOrderActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitMachineOrderActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind fails here rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentTv = null;
    target.mBannerContentLl = null;
  }
}
