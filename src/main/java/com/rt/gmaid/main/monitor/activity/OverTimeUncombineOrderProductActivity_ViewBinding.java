/*
 * Binds four views of an OverTimeUncombineOrderProductActivity to its fields and releases them
 * again. The constructor finds each view by id under a source view, checks its type and stores it
 * in the matching field. unbind nulls all four fields and the held activity, so calling it twice
 * is an error.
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

public class OverTimeUncombineOrderProductActivity_ViewBinding implements Unbinder {
  private OverTimeUncombineOrderProductActivity target;

  @UiThread
  public OverTimeUncombineOrderProductActivity_ViewBinding(OverTimeUncombineOrderProductActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run;
    // any missing id makes the required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUncombineOrderProductActivity_ViewBinding(OverTimeUncombineOrderProductActivity target,
      View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUncombineOrderProductActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind fails here rather
    // than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentLl = null;
    target.mBannerContentTv = null;
  }
}
