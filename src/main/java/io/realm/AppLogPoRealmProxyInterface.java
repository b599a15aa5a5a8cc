/*
 * Declares a getter and setter, prefixed realmGet$ and realmSet$, for each field of an app log
 * record. The fields are an id, a log type and a time; user, token and device details; app package
 * and version; OS data; view size and API version; and a tag, message and exception text. Classes
 * implementing it route each field read and write through these accessors.
 */
package io.realm;

public interface AppLogPoRealmProxyInterface {
    /**
     * Id and log type are boxed Long and Integer, so they can be null, unlike primitives.
     */
    public Long realmGet$appLogId();
    public void realmSet$appLogId(Long value);
    public Integer realmGet$logType();
    public void realmSet$logType(Integer value);
    /**
     * The time is held as a String rather than a Date, so its format is up to the writer.
     */
    public String realmGet$appLogTime();
    public void realmSet$appLogTime(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$cid();
    public void realmSet$cid(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$appPackage();
    public void realmSet$appPackage(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$ip();
    public void realmSet$ip(String value);
    public String realmGet$versionCode();
    public void realmSet$versionCode(String value);
    public String realmGet$versionName();
    public void realmSet$versionName(String value);
    public String realmGet$osType();
    public void realmSet$osType(String value);
    public String realmGet$osVersion();
    public void realmSet$osVersion(String value);
    public String realmGet$apiLevel();
    public void realmSet$apiLevel(String value);
    public String realmGet$deviceBrand();
    public void realmSet$deviceBrand(String value);
    public String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);
    public String realmGet$viewSize();
    public void realmSet$viewSize(String value);
    public String realmGet$apiVersion();
    public void realmSet$apiVersion(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$msg();
    public void realmSet$msg(String value);
    public String realmGet$exception();
    public void realmSet$exception(String value);
}
