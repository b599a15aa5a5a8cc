/*
 * Login screen where the user types a mobile number and an SMS verification code, with the
 * presenter doing the sending, the login and the privacy-policy lookup. Text watchers on both
 * fields decide whether the login button is clickable at all. A successful code request starts a
 * 60-second countdown on the send button, and holding the header for five seconds opens the
 * API-level switch dialog. A target URL passed in the launching intent, or in a later one, is
 * handed to the presenter. The screen also resumes the app-update install flow after the install
 * permission is granted or set by hand.
 */
package com.rt.gmaid.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.base.SwitchAPILevelDialog;
import com.rt.gmaid.data.api.entity.GetPrivacyPolicyRespEntity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.login.contract.ILoginContract;
import com.rt.gmaid.main.login.presenter.LoginPresenter;
import com.rt.gmaid.main.login.vo.LoginInfoVo;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.AppVersionCheckHelper;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.UserInfoHelper;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

public class LoginActivity extends BaseActivity<ILoginContract.IPresenter> implements ILoginContract.IView, View.OnClickListener, TextWatcher, View.OnTouchListener {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.edt_mobile)
    protected EditText mMobileEdt;
    @BindView(R.id.tv_send_verification_code)
    protected TextView mSendVerificationCodeTv;
    @BindView(R.id.edt_verification_code)
    protected EditText mVerificationCodeEdt;
    @BindView(R.id.ll_login)
    protected LinearLayout mLoginLl;
    @BindView(R.id.tv_privacy_policy)
    protected TextView mPrivacyPolicyTv;
    /**
     * Counts down 60,000 ms in 1,000 ms ticks. Integer division truncates the label, so 42,300 ms
     * left shows 42 seconds. The button stays disabled through the ticks and is re-enabled with
     * its default label on finish.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mSendVerificationCodeTv.setEnabled(false);
            mSendVerificationCodeTv.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            mSendVerificationCodeTv.setEnabled(true);
            mSendVerificationCodeTv.setText("获取验证码");
        }
    };
    /**
     * A five-second hold timer whose ticks do nothing; only its finish opens the dialog. onTouch
     * starts it on press and cancels it on release, so a shorter press never fires it.
     */
    private CountDownTimer evnCountDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            SwitchAPILevelDialog.showDialog(LoginActivity.this);
        }
    };

    /**
     * Extra key shared by newIntent(Context, String), initView and onNewIntent.
     */
    public static final String TARGET_URL = "targetUrl";

    @Override
    public int getRootViewResId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo(false, false, false, "登录"));
        Bundle bundle = this.getIntent().getExtras();
        // newIntent(Context) adds no extras, so launches through it forward no target URL.
        if (bundle != null) {
            String targetUrl = bundle.getString(TARGET_URL);
            mPresenter.toTargetUrl(targetUrl);
        }

        mSendVerificationCodeTv.setOnClickListener(this);
        mPrivacyPolicyTv.setOnClickListener(this);
        // Both fields share this watcher, so editing either one recomputes the login button state.
        mMobileEdt.addTextChangedListener(this);
        mVerificationCodeEdt.addTextChangedListener(this);

        // The header's touch events feed the hold timer in onTouch.
        mHeadTitleWdg.setOnTouchListener(this);
    }

    @Override
    public ILoginContract.IPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verification_code:
                mPresenter.sendVerificationCode();
                break;
            // Reachable only after onTextChanged has attached this listener, that is, when both
            // fields are non-blank.
            case R.id.ll_login:
                mPresenter.login();
                break;
            case R.id.tv_privacy_policy:
                toPrivacyPolicy();
                break;
            default:
                break;
        }
    }

    private void toPrivacyPolicy() {
        // The URL is read from the presenter at click time, so it reflects whatever the presenter
        // holds then.
        RtUriHelper.redirectUri(mPresenter.getmPrivacyTargetUrl());

    }

    @Override
    public void showPrivacyPolicy(GetPrivacyPolicyRespEntity body) {
        // The title is rendered as HTML, so markup in it becomes styled text or links; body must
        // not be null.
        String privacyText = body.getPrivacyTitle();
        mPrivacyPolicyTv.setText(Html.fromHtml(privacyText));
    }

    @Override
    public LoginInfoVo getLoginInfoVo() {
        String mobile = mMobileEdt.getText().toString();
        String verificationCode = mVerificationCodeEdt.getText().toString();
        LoginInfoVo loginInfoVo = new LoginInfoVo();
        loginInfoVo.setMobile(mobile);
        loginInfoVo.setVerificationCode(verificationCode);
        return loginInfoVo;
    }

    @Override
    public void sendVerificationCodeSuccess() {
        // Cancelling first restarts a running countdown from 60 seconds instead of letting two
        // runs overlap the label. Focus then moves to the code field.
        timer.cancel();
        timer.start();
        mVerificationCodeEdt.requestFocus();
    }

    @Override
    public void toHome() {
        Intent intent = HomeActivity.newIntent(this);
        startActivity(intent);
        // finish() takes the login screen off the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    public void showMobile(String mobile) {
        mMobileEdt.setText(mobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no tick or finish touches views or shows a dialog after
        // destruction.
        timer.cancel();
        timer = null;

        evnCountDownTimer.cancel();
        evnCountDownTimer = null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        LoginInfoVo loginInfoVo = getLoginInfoVo();
        // Example: a filled mobile with an empty code shows the disabled background and removes
        // the click listener, so taps on the button do nothing.
        if (loginInfoVo != null && StringUtil.isNotBlank(loginInfoVo.getMobile()) && StringUtil.isNotBlank(loginInfoVo.getVerificationCode())) {
            mLoginLl.setBackgroundResource(R.drawable.bg_login_btn_enable);
            mLoginLl.setOnClickListener(this);
        } else {
            mLoginLl.setBackgroundResource(R.drawable.bg_login_btn_disable);
            mLoginLl.setOnClickListener(null);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public static Intent newIntent(Context context) {
        // Clears the stored user before building the intent. FLAG_ACTIVITY_CLEAR_TOP makes an
        // existing login screen in the task come back with everything above it removed.
        UserInfoHelper.setCurrentUserInfo(null);//清空用户信息
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version check runs on every resume, not only the first.
        AppVersionCheckHelper.getInstance().checkNewVersion(true);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                evnCountDownTimer.cancel();
                evnCountDownTimer.start();
                break;
            case MotionEvent.ACTION_UP://释放
                evnCountDownTimer.cancel();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the widget's own touch handling still
        // runs.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets its new target URL here, since getIntent() still returns the
        // earlier intent.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String targetUrl = bundle.getString(TARGET_URL);
            mPresenter.toTargetUrl(targetUrl);
        }
    }

    /**
     * Unlike newIntent(Context), this variant keeps the stored user info and sets no flags.
     */
    public static Intent newIntent(Context context, String targetUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(TARGET_URL, targetUrl);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back closes every tracked activity and ends the process instead of returning to a
        // previous screen.
        ActivityHelper.destroyAllActivity();
        System.exit(0);
    }

    /**
     * 请求权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 0 installs the update when the first result is granted. Otherwise it
            // opens the unknown-sources settings screen under request code 1, which
            // onActivityResult handles.
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppVersionCheckHelper.getInstance().installUpdate();
                } else {
                    // permission denied, 让用户到“Unknown Source”手动设置安装权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result code is not checked, so the check reruns however the user leaves the
            // settings screen.
            case 1:
                // 再次执行安装流程，包含权限检测
                AppVersionCheckHelper.getInstance().checkIsAndroidO();
                break;
        }
    }
}
