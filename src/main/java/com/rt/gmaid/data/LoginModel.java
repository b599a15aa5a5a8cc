package com.rt.gmaid.data;

import com.rt.gmaid.base.NullEntity;
import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.GetPrivacyPolicyRespEntity;
import com.rt.gmaid.data.api.entity.LoginReqEntity;
import com.rt.gmaid.data.api.entity.ReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.SendLoginSmsCodeReqEntity;
import com.rt.gmaid.data.api.entity.SetCidReqEntity;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import io.reactivex.Observable;

/**
 * Login and session calls. Each method forwards to IStoreManagerApi and returns its Observable
 * without subscribing; storing the user is left to the caller.
 */
public class LoginModel {

    private IStoreManagerApi mStoreManagerApi;

    public LoginModel() {
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
    }

    public Observable<RespEntity<LoginRespEntity>> login(LoginReqEntity body) {
        return mStoreManagerApi.login(body);
    }

    public Observable<RespEntity> logout() {
        return mStoreManagerApi.logout(new NullEntity());
    }

    public Observable<RespEntity> sendLoginSmsCode(SendLoginSmsCodeReqEntity body) {
        return mStoreManagerApi.sendLoginSmsCode(body);
    }

    /**
     * The user is known from the token the request carries, so the body is empty.
     */
    public Observable<RespEntity<LoginRespEntity>> getUserByToken() {
        return mStoreManagerApi.getUserByToken(new NullEntity());
    }

    /**
     * The caller builds and signs the envelope itself (ReqEntity.newInstance and getParamsMD5).
     */
    public Observable<RespEntity<GetPrivacyPolicyRespEntity>> getPrivacyPolicy(ReqEntity reqEntity, String paramsMD5) {
        return mStoreManagerApi.getPrivacyPolicy(reqEntity, paramsMD5);
    }

    public Observable<RespEntity<NullEntity>> setCid(SetCidReqEntity body) {
        return mStoreManagerApi.setCid(body);
    }
}
