/*
 * Finds SettingModuleItem's title TextView by id when ButterKnife.bind runs in initView, and sets
 * it to null on unbind.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;

public class SettingModuleItem_ViewBinding implements Unbinder {
  private SettingModuleItem target;

  @UiThread
  public SettingModuleItem_ViewBinding(SettingModuleItem target) {
    this(target, target);
  }

  @UiThread
  public SettingModuleItem_ViewBinding(SettingModuleItem target, View source) {
    this.target = target;

    // Throws, naming mTitleTv, if the layout lacks tv_title or that view is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingModuleItem target = this.target;
    // A second unbind is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
  }
}
