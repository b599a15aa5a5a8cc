/*
 * Binds four views of an OverTimeUncombineOrderActivity to its fields and later releases them. The
 * constructor looks up each view by id under a source view, checks its type and assigns it to the
 * matching field. unbind sets all four fields back to null and drops the held activity, so each
 * binding can be released only once.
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

public class OverTimeUncombineOrderActivity_ViewBinding implements Unbinder {
  private OverTimeUncombineOrderActivity target;

  @UiThread
  public OverTimeUncombineOrderActivity_ViewBinding(OverTimeUncombineOrderActivity target) {
    // Searches the window's decor view, so all four ids must already be in the activity's content
    // when this runs, or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUncombineOrderActivity_ViewBinding(OverTimeUncombineOrderActivity target,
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
    OverTimeUncombineOrderActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentLl = null;
    target.mBannerContentTv = null;
  }
}
