/*
 * Fills BridgeActivity's header and web view fields from a root view and nulls them again on
 * unbind. Each instance binds once, in its constructor, and can be unbound only once.
 */
package com.rt.gmaid.main.bridge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

/**
 * Binds BridgeActivity's header and web view from the given root, and clears them on unbind.
 */
public class BridgeActivity_ViewBinding implements Unbinder {
  private BridgeActivity target;

  @UiThread
  public BridgeActivity_ViewBinding(BridgeActivity target) {
    // With no root given, the views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BridgeActivity_ViewBinding(BridgeActivity target, View source) {
    this.target = target;

    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mContentWv = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mContentWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mContentWv = null;
  }
}
