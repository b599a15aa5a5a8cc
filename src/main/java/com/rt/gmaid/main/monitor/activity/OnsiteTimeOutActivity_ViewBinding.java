/*
 * Looks up the four views of the onsite timeout screen and stores them in the activity's fields,
 * then clears those fields again on unbind.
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

public class OnsiteTimeOutActivity_ViewBinding implements Unbinder {
  private OnsiteTimeOutActivity target;

  @UiThread
  public OnsiteTimeOutActivity_ViewBinding(OnsiteTimeOutActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnsiteTimeOutActivity_ViewBinding(OnsiteTimeOutActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mDatasRlv = Utils.findRequiredViewAsType(source, R.id.rlv_datas, "field 'mDatasRlv'", PullToRefreshListView.class);
    target.mBannerContentTv = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'mBannerContentTv'", TextView.class);
    target.mBannerContentLl = Utils.findRequiredViewAsType(source, R.id.ll_banner_content, "field 'mBannerContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnsiteTimeOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // quietly doing nothing.
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mDatasRlv = null;
    target.mBannerContentTv = null;
    target.mBannerContentLl = null;
  }
}
