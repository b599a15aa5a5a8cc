package com.rt.gmaid.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.BottomNavWidget;

/**
 * Binds HomeActivity's bottom navigation bar from the given root, and clears it on unbind. The
 * fragment container fl_content is only used by id, so it is not bound.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Looks views up from the window's decor view, which holds the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Throws if wdg_bottom_nav is missing under source or is not a BottomNavWidget.
    target.mBottomNavWdg = Utils.findRequiredViewAsType(source, R.id.wdg_bottom_nav, "field 'mBottomNavWdg'", BottomNavWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavWdg = null;
  }
}
