package com.rt.gmaid.data.api.entity;

import com.google.gson.Gson;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.util.UserInfoHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request envelope: the common parameters (token of the stored user, device id, app version,
 * client time) around the call's own body. It goes out as the form field "data" in Gson JSON,
 * next to "paramsMD5", the MD5 of that same JSON.
 */
public class ReqEntity {
    private String token;
    private String deviceId;
    private String version;
    private Long timestamp;
    private Object body;

    /**
     * A new envelope stamped now; body may be null when the call has no parameters. The token is
     * left out (null) while nobody is logged in.
     */
    public static ReqEntity newInstance(Object body) {
        ReqEntity reqEntity = new ReqEntity();
        LoginRespEntity user = UserInfoHelper.getCurrentUserInfo();
        reqEntity.token = user != null ? user.getToken() : null;
        reqEntity.deviceId = MobileClientConfig.getInstance().getDeviceId();
        reqEntity.version = MobileClientConfig.getInstance().getVersionName();
        reqEntity.timestamp = System.currentTimeMillis();
        reqEntity.body = body;
        return reqEntity;
    }

    /**
     * Lower-case hex MD5 of the envelope's Gson JSON (UTF-8), the exact text sent as "data".
     */
    public static String getParamsMD5(ReqEntity reqEntity) {
        String json = new Gson().toJson(reqEntity);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(json.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getToken() {
        return token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersion() {
        return version;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Object getBody() {
        return body;
    }
}
