/*
 * A Realm-persisted record whose fields are all boxed types or Strings, so any one of them can be
 * null in storage. Realm works on a managed instance through these accessors. A managed instance
 * may only be used on the thread of its realm, and writes must happen inside a write transaction.
 * An unmanaged instance built with new is just a plain object until it is copied into a realm.
 */
package com.rt.gmaid.data.db.po;

import io.realm.RealmObject;

/**
 * Realm row of one app log entry (LogServiceHelper): who, on which device and app version, and
 * what (tag, msg, exception stack). logType is Constant.LogType (1 msg, 2 exception, 3 crash).
 * Rows wait here until a batch of them is taken by the log service, then are deleted.
 */
public class AppLogPo extends RealmObject {
    private Long appLogId;
    /**
     * An Integer rather than an int, so a row written without a type reads back as null, and
     * unboxing that null throws NullPointerException.
     */
    private Integer logType;
    /**
     * The time is kept as text, so its format is whatever the writer produced, and sorting by it
     * compares characters, not instants.
     */
    private String appLogTime;
    private String userId;
    private String cid;
    private String token;
    private String appPackage;
    private String deviceId;
    private String ip;
    /**
     * versionCode and apiLevel are numbers held as Strings, so they compare as text: "9" sorts
     * after "10".
     */
    private String versionCode;
    private String versionName;
    private String osType;
    private String osVersion;
    private String apiLevel;
    private String deviceBrand;
    private String deviceModel;
    /**
     * A single String; nothing in this class splits it into width and height.
     */
    private String viewSize;
    private String apiVersion;
    private String tag;
    private String msg;
    /**
     * Stored as one String, with no length limit set in this class.
     */
    private String exception;

    public Long getAppLogId() {
        return appLogId;
    }

    public void setAppLogId(Long appLogId) {
        this.appLogId = appLogId;
    }

    /**
     * Returns the boxed value; == against another Integer compares references, so equals, or
     * unboxing after a null check, gives a value comparison.
     */
    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public String getAppLogTime() {
        return appLogTime;
    }

    public void setAppLogTime(String appLogTime) {
        this.appLogTime = appLogTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getViewSize() {
        return viewSize;
    }

    public void setViewSize(String viewSize) {
        this.viewSize = viewSize;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
