/*
 * Wires the four views of WaitingCombineOrderActivity's layout into its fields and later clears
 * them. Either constructor finds each view by id under the given root and assigns it directly to
 * the activity field. unbind may run only once, and afterwards every bound field is null.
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

public class WaitingCombineOrderActivity_ViewBinding implements Unbinder {
  private WaitingCombineOrderActivity target;

  @UiThread
  public WaitingCombineOrderActivity_ViewBinding(WaitingCombineOrderActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingCombineOrderActivity_ViewBinding(WaitingCombineOrderActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mDatasRlv = Utils.findRequiredViewAsType(source, R.id.rlv_datas, "field 'mDatasRlv'", PullToRefreshListView.class);
    target.mBannerContent = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContent'", TextView.class);
    target.mBannerContentLv = Utils.findRequiredViewAsType(source, R.id.lv_banner_content, "field 'mBannerContentLv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingCombineOrderActivity target = this.target;
    // After the first unbind, target is null, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mDatasRlv = null;
    target.mBannerContent = null;
    target.mBannerContentLv = null;
  }
}
