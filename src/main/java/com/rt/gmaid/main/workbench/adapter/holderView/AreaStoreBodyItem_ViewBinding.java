/*
 * Looks up the four views of an AreaStoreBodyItem by id, writes them into its fields, and clears
 * them again on unbind. Each lookup is required and throws, naming the field, if the id is absent;
 * the line view is taken as a plain View with no type check. The one-argument constructor uses the
 * item as its own source, and a second unbind throws because the target reference was already
 * cleared.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class AreaStoreBodyItem_ViewBinding implements Unbinder {
  private AreaStoreBodyItem target;

  @UiThread
  public AreaStoreBodyItem_ViewBinding(AreaStoreBodyItem target) {
    this(target, target);
  }

  @UiThread
  public AreaStoreBodyItem_ViewBinding(AreaStoreBodyItem target, View source) {
    this.target = target;

    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mCheckedIv'", ImageView.class);
    target.mLineV = Utils.findRequiredView(source, R.id.v_line, "field 'mLineV'");
    target.mStoreItemLl = Utils.findRequiredViewAsType(source, R.id.ll_store_item, "field 'mStoreItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaStoreBodyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreNameTv = null;
    target.mCheckedIv = null;
    target.mLineV = null;
    target.mStoreItemLl = null;
  }
}
