/*
 * Binds and clears HeadTitleWidget's @BindView fields. The constructor looks up each view in
 * source by id. findRequiredViewAsType throws an exception naming the field when a view is missing
 * or has the wrong type, while mLineV only has to exist. The one-argument constructor uses the
 * widget itself as the source.
 */
package com.rt.gmaid.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class HeadTitleWidget_ViewBinding implements Unbinder {
  private HeadTitleWidget target;

  @UiThread
  public HeadTitleWidget_ViewBinding(HeadTitleWidget target) {
    this(target, target);
  }

  @UiThread
  public HeadTitleWidget_ViewBinding(HeadTitleWidget target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mBackLl = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mBackLl'", LinearLayout.class);
    target.mAreaLl = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mAreaLl'", LinearLayout.class);
    target.mMoreLl = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mMoreLl'", LinearLayout.class);
    target.mMoreIv = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mMoreIv'", ImageView.class);
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
    target.mDownIv = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mDownIv'", ImageView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadTitleWidget target = this.target;
    // unbind works once: it nulls the stored target first, so a second call throws, and then it
    // clears every bound field so the widget stops holding those views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mBackLl = null;
    target.mAreaLl = null;
    target.mMoreLl = null;
    target.mMoreIv = null;
    target.mLineV = null;
    target.mAreaTv = null;
    target.mDownIv = null;
    target.mStore = null;
  }
}
