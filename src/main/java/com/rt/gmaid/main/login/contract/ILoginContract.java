/*
 * Defines the two halves of the login screen: the view shows the saved mobile and the privacy
 * policy and hands over typed input, while the presenter sends codes, logs in and opens links.
 */
package com.rt.gmaid.main.login.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.GetPrivacyPolicyRespEntity;
import com.rt.gmaid.main.login.vo.LoginInfoVo;

public interface ILoginContract {

  interface IView extends IBaseView {
    void showMobile(String mobile);
    void showPrivacyPolicy(GetPrivacyPolicyRespEntity getPrivacyPolicyRespEntity);

    void toHome();

    void sendVerificationCodeSuccess();

    LoginInfoVo getLoginInfoVo();
  }

  interface IPresenter extends IBasePresenter<IView> {

    String getmPrivacyTargetUrl();

    void sendVerificationCode();

    void login();

    void toTargetUrl(String target);
  }


}
