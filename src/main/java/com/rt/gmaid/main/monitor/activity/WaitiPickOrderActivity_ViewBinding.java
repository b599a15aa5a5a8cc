/*
 * Finds the header, list and banner views of WaitiPickOrderActivity by id, assigns them to the
 * activity's fields, and sets those fields to null again when unbound.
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

public class WaitiPickOrderActivity_ViewBinding implements Unbinder {
  private WaitiPickOrderActivity target;

  @UiThread
  public WaitiPickOrderActivity_ViewBinding(WaitiPickOrderActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitiPickOrderActivity_ViewBinding(WaitiPickOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view's type
    // does not match.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mDatasRlv = Utils.findRequiredViewAsType(source, R.id.rlv_datas, "field 'mDatasRlv'", PullToRefreshListView.class);
    target.mBannerContent = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContent'", TextView.class);
    target.mBannerContentLv = Utils.findRequiredViewAsType(source, R.id.lv_banner_content, "field 'mBannerContentLv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitiPickOrderActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mDatasRlv = null;
    target.mBannerContent = null;
    target.mBannerContentLv = null;
  }
}
