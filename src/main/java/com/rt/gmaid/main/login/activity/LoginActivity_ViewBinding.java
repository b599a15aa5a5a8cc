/*
 * Fills LoginActivity's six view fields from one root view and later empties them: the header, the
 * mobile and code inputs, the send-code text, the login row and the privacy text. The two-argument
 * constructor does the lookups, and the one-argument form supplies the window's decor view as the
 * root. unbind can run only once per instance.
 */
package com.rt.gmaid.main.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.HeadTitleWidget;

/**
 * Binds LoginActivity's annotated view fields to views from the given root, and clears them on
 * unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or holds a view of another type, so a
    // layout lacking any of these six ids fails here.
    target.mHeadTitleWdg = Utils.findRequiredViewAsType(source, R.id.wdg_head_title, "field 'mHeadTitleWdg'", HeadTitleWidget.class);
    target.mMobileEdt = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'mMobileEdt'", EditText.class);
    target.mSendVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'mSendVerificationCodeTv'", TextView.class);
    target.mVerificationCodeEdt = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'mVerificationCodeEdt'", EditText.class);
    target.mLoginLl = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLoginLl'", LinearLayout.class);
    target.mPrivacyPolicyTv = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'mPrivacyPolicyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the check above.
    this.target = null;

    target.mHeadTitleWdg = null;
    target.mMobileEdt = null;
    target.mSendVerificationCodeTv = null;
    target.mVerificationCodeEdt = null;
    target.mLoginLl = null;
    target.mPrivacyPolicyTv = null;
  }
}
