/*
 * Binds four views of OverTimeUnpickedOrderActivity by resource id into its annotated fields, and
 * releases them on unbind. The single-argument constructor looks the views up in the activity's
 * decor view, so setContentView must have run before it. Unbinding works once: the target is
 * nulled on the first call, and any later call throws IllegalStateException.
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

public class OverTimeUnpickedOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity to fill and later clear. It is null once unbind has run.
   */
  private OverTimeUnpickedOrderActivity target;

  @UiThread
  public OverTimeUnpickedOrderActivity_ViewBinding(OverTimeUnpickedOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeUnpickedOrderActivity_ViewBinding(OverTimeUnpickedOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup raises an error mentioning the quoted field name if the id is absent under
    // source or the view cannot be cast to the given class.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mTaskRlv = Utils.findRequiredViewAsType(source, R.id.rlv_task, "field 'mTaskRlv'", PullToRefreshListView.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeUnpickedOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so a second unbind fails at the check above.
    this.target = null;

    // Dropping these references lets the views be released even while the activity object is still
    // reachable.
    target.mHeadTitleWdg = null;
    target.mTaskRlv = null;
    target.mBannerContentTv = null;
    target.mBannerContentLl = null;
  }
}
