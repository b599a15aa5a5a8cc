package com.rt.gmaid.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.api.IAddAppLogApi;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.util.ApiBaseUrlHelper;
import com.rt.gmaid.util.DateUtil;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.RetrofitHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.UserInfoHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * Behaviour tracking (埋点). Callers set only what they saw (page_col, page_id, track_type,
 * col_position); this model adds the device, user and session fields common to every point and
 * posts the batch to the flume host, fire and forget: nothing is returned and every failure is
 * dropped, so tracking can never disturb a screen.
 */
public class AddAppLogModel {

    private static final String TAG = "AddAppLogModel";

    private IAddAppLogApi mAddAppLogApi;

    public AddAppLogModel() {
        // IAddAppLogApi has no @BaseUrl; every call gives the full address through @Url.
        mAddAppLogApi = RetrofitHelper.getInstance().createService(IAddAppLogApi.class);
    }

    /**
     * Sends the points as data={"list":[...]}, the AddAppLogReqEntity callers build and drop. The
     * common fields are filled, and the post made, on an io thread.
     */
    public void addAppLog(List<BuryingPoint> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Observable.fromCallable(() -> {
            fillCommonFields(list);
            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(list);
            return new Gson().toJson(reqEntity);
        }).flatMap(data -> mAddAppLogApi.addAppLog(ApiBaseUrlHelper.getApiBaseUrl(ApiBaseUrlHelper.IADD_APPLOG_API), data))
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                }, err -> Log.w(TAG, "addAppLog failed: " + err));
    }

    private void fillCommonFields(List<BuryingPoint> list) {
        LoginRespEntity user = UserInfoHelper.getCurrentUserInfo();
        String sessionId = PreferencesUtil.getSessionId();
        if (StringUtil.isBlank(sessionId)) {
            // Nothing else starts a session, so the first tracked point does.
            PreferencesUtil.setSessionId();
            sessionId = PreferencesUtil.getSessionId();
        }
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        String clientTime = DateUtil.dateToString19(new Date());
        String network = getNetworkType();
        MobileClientConfig config = MobileClientConfig.getInstance();
        String deviceId = config.getDeviceId();
        String ip = config.getIp();
        String udidFirstTime = PreferencesUtil.getUdidFirstTime();
        for (BuryingPoint point : list) {
            if (point == null) {
                continue;
            }
            point.setUdid(deviceId);
            point.setMem_guid(user != null ? user.geteAccount() : null);
            point.setSession_id(sessionId);
            point.setTerminal_os(config.getOsType());
            point.setVer(config.getVersionName());
            point.setNetwork(network);
            point.setIp(ip);
            point.setArea_code(defaultArea != null ? defaultArea.getDefaultAreaNo() : null);
            point.setUdid_first_time(udidFirstTime);
            point.setClient_time(clientTime);
        }
    }

    /**
     * "WIFI", "MOBILE", ... as Android names the active network; null when offline or unknown.
     */
    private String getNetworkType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) BaseApplication.sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            return info != null && info.isConnected() ? info.getTypeName() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
