/*
 * Drives the login screen: on create it shows the last saved mobile and fetches the privacy
 * policy, keeping its link in mPrivacyTargetUrl. Sending a code and logging in both read the
 * view's LoginInfoVo, show a loading indicator, and run the request on an io thread with results
 * handled on the main thread, where the indicator is hidden again. A successful login stores the
 * user, clears the default area, saves the mobile and records a first-use time if none exists. It
 * then fetches the roles and closes the screen to go home.
 */
package com.rt.gmaid.main.login.presenter;

import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.LoginModel;
import com.rt.gmaid.data.api.entity.GetPrivacyPolicyRespEntity;
import com.rt.gmaid.data.api.entity.LoginReqEntity;
import com.rt.gmaid.data.api.entity.ReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.SendLoginSmsCodeReqEntity;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.main.login.contract.ILoginContract;
import com.rt.gmaid.main.login.vo.LoginInfoVo;
import com.rt.gmaid.util.DateUtil;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;
import com.rt.gmaid.util.UserInfoHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class LoginPresenter extends BasePresenter<ILoginContract.IView> implements ILoginContract.IPresenter {
  /**
   * Every network call in this presenter goes through this model, obtained from SingletonHelper.
   */
  private LoginModel mLoginModel = SingletonHelper.getInstance(LoginModel.class);

  @Override
  public String getmPrivacyTargetUrl() {
    return mPrivacyTargetUrl;
  }

  /**
   * Stays empty until a successful privacy policy response arrives, so getmPrivacyTargetUrl
   * returns an empty string before then.
   */
  public String mPrivacyTargetUrl = "";

  @Override
  public void create() {
    String mobile = PreferencesUtil.readString("PREFERENCES_MOBILE");
    mView.showMobile(mobile);
    loadPrivacyPolicy();
  }

  private void loadPrivacyPolicy() {
    ReqEntity requestEntity = ReqEntity.newInstance(null);
    String paramsMD5 = ReqEntity.getParamsMD5(requestEntity);
    addSubscribe(
        mLoginModel.getPrivacyPolicy(requestEntity, paramsMD5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        loginRespEntityRespEntity -> {
          // A late result after the view is detached is dropped, and a non-success code leaves the
          // URL empty and shows nothing.
          if (mView != null) {
            if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(loginRespEntityRespEntity.getErrorCode())) {
              GetPrivacyPolicyRespEntity body = loginRespEntityRespEntity.getBody();
              mPrivacyTargetUrl = body.getPrivacyTargetUrl();
              mView.showPrivacyPolicy(body);
            }
          }
        }, null);

  }

  @Override
  public void start() {

  }

  @Override
  public void sendVerificationCode() {
    // Hidden again in the result handler, which runs only while the view is still attached.
    LoadingHelper.getInstance().showLoading();
    LoginInfoVo loginUserInfoVo = mView.getLoginInfoVo();
    // The mobile is sent as the view reports it; no format check happens here.
    final String mobile = loginUserInfoVo.getMobile();
    SendLoginSmsCodeReqEntity reqEntity = new SendLoginSmsCodeReqEntity();
    reqEntity.seteMobile(mobile);
    addSubscribe(
        mLoginModel.sendLoginSmsCode(reqEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        respEntityRespEntity -> {
          if (mView != null) {
            if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntityRespEntity.getErrorCode())) {
              mView.sendVerificationCodeSuccess();
            } else {
              // The server's error description is shown as a toast, and the view is not told of
              // the failure.
              ToastUtil.toast(respEntityRespEntity.getErrorDesc());
            }
            LoadingHelper.getInstance().hideLoading();
          }
        }, null);
  }

  @Override
  public void login() {
    LoadingHelper.getInstance().showLoading();
    // The callback reads this same LoginInfoVo object again to save the mobile.
    LoginInfoVo loginUserInfoVo = mView.getLoginInfoVo();
    LoginReqEntity reqEntity = new LoginReqEntity();
    reqEntity.seteMobile(loginUserInfoVo.getMobile());
    reqEntity.setVerification(loginUserInfoVo.getVerificationCode());
    addSubscribe(
        mLoginModel.login(reqEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
        loginRespEntityRespEntity -> {
          if (mView != null) {
            if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(loginRespEntityRespEntity.getErrorCode())) {
              // Stored before getUserByToken runs, because that call adds roles to the entity held
              // here.
              UserInfoHelper.setCurrentUserInfo(loginRespEntityRespEntity.getBody());
              /**
               * 清除默认区域
               */
              PreferencesUtil.clearDefaultArea();
              /**
               * 保存手机号
               */
              PreferencesUtil
                  .writeString("PREFERENCES_MOBILE", loginUserInfoVo.getMobile());
              /**
               *保存首次使用应用的时间
               */
              String udidFisrtTime = PreferencesUtil.getUdidFirstTime();
              // Once the first-use time is set, later logins find it non-blank and leave it
              // unchanged.
              if (StringUtil.isBlank(udidFisrtTime)){
                PreferencesUtil.setUdidFirstTime(DateUtil.dateToString19(new Date()));
              }

              // 获取用户角色
              getUserByToken();
              // The screen closes and home opens at once, without waiting for the roles request.
              mView.finishView();
              mView.toHome();
            } else {
              ToastUtil.toast(loginRespEntityRespEntity.getErrorDesc());
            }
            LoadingHelper.getInstance().hideLoading();
          }
        }, null);
  }

  @Override
  public void toTargetUrl(final String target) {
    /**
     * 已登录时关闭当前页面并跳转到目标地址
     */
    if(UserInfoHelper.getCurrentUserInfo() != null){
      // Reached only when a current user exists; otherwise the call does nothing.
      mView.finishView();
      RtUriHelper.redirectUri(target);
    }
  }

  /**
   * 获取用户信息，用于获取角色
   */
  private void getUserByToken() {
    try {
      // Not through addSubscribe: the login screen closes at once, and its detach would drop the
      // answer before the roles are stored.
      mLoginModel.getUserByToken().subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).subscribe(
          respEntityRespEntity -> {
              // No view check is needed here, since the work only touches the stored user: it adds
              // the roles to that entity and writes it back.
              if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntityRespEntity.getErrorCode())) {
                LoginRespEntity entity = UserInfoHelper.getCurrentUserInfo();
                entity.setRoles(respEntityRespEntity.getBody().getRoles());
                UserInfoHelper.setCurrentUserInfo(entity);
              } else {
                ToastUtil.toast(respEntityRespEntity.getErrorDesc());
              }
          }, err -> LogServiceHelper.getInstance().error(err));
    } catch (Exception e) {
      e.getStackTrace();
      // An exception raised while subscribing is only logged, and login has already gone ahead.
      LogServiceHelper.getInstance().error(e);
    }
  }
}
