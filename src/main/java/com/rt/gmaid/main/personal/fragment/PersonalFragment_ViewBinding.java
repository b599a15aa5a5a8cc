/*
 * Binds PersonalFragment's annotated fields to views in the given root and wires its four click
 * handlers through debouncing listeners; unbind reverses this. The constructor runs on the UI
 * thread with the inflated root. unbind nulls the fragment's fields, detaches each listener and
 * drops the held views, and a second call throws IllegalStateException.
 */
package com.rt.gmaid.main.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.ImageViewPlusWidget;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * Views that carry click listeners are kept here so that unbind can remove those listeners.
   */
  private View mPrivacyPolicyRlView;
  private View mFeedBackRlView;
  private View mCheckVersionRlView;
  private View mOutLoginLlView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is absent or the view
    // has another type.
    target.mPersonalIconWdg = Utils.findRequiredViewAsType(source, R.id.wdg_personal_icon, "field 'mPersonalIconWdg'", ImageViewPlusWidget.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserNameTv'", TextView.class);
    target.mMenuContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'mMenuContainerLl'", LinearLayout.class);
    // The privacy row is both a field and a click target, so it is found once, cast for the field,
    // and kept for its listener.
    View view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "field 'mPrivacyPolicyRl' and method 'privacyBackRlOnClick'");
    target.mPrivacyPolicyRl = Utils.castView(view, R.id.rl_privacy_policy, "field 'mPrivacyPolicyRl'", RelativeLayout.class);
    mPrivacyPolicyRlView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a burst of rapid taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyBackRlOnClick(p0);
      }
    });
    target.mVersionInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'mVersionInfoTv'", TextView.class);
    target.mMsgRl = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'mMsgRl'", RelativeLayout.class);
    target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mMsgCountTv'", TextView.class);
    // The feedback, version check and logout rows have no field; only their views are kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'feedBackRlOnClick'");
    mFeedBackRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackRlOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'checkVersionRlOnClick'");
    mCheckVersionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersionRlOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_login, "method 'outLoginLlOnClick'");
    mOutLoginLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outLoginLlOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // Clearing target before anything else makes a second unbind fail here, before it touches
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalIconWdg = null;
    target.mUserNameTv = null;
    target.mMenuContainerLl = null;
    target.mPrivacyPolicyRl = null;
    target.mVersionInfoTv = null;
    target.mMsgRl = null;
    target.mMsgCountTv = null;

    // Removing the listeners stops taps after unbind from calling into the fragment.
    mPrivacyPolicyRlView.setOnClickListener(null);
    mPrivacyPolicyRlView = null;
    mFeedBackRlView.setOnClickListener(null);
    mFeedBackRlView = null;
    mCheckVersionRlView.setOnClickListener(null);
    mCheckVersionRlView = null;
    mOutLoginLlView.setOnClickListener(null);
    mOutLoginLlView = null;
  }
}
