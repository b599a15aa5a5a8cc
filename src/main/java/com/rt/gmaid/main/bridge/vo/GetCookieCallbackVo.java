/*
 * Holds the values returned for a page's getCookie request: device ID, login token and account,
 * and the default area's type, code and name. BridgePresenter fills it and serializes it with
 * GsonUtil. Every field starts as an empty string, so a value the presenter leaves unset stays
 * empty rather than null.
 */
package com.rt.gmaid.main.bridge.vo;

/**
 * A plain holder with no checks; each setter stores whatever it is given, including null.
 */
public class GetCookieCallbackVo {
    /** UDID */
    private String dz_udid = "";
    /** AccessToken */
    private String dz_auth_token="";
    /** 账号 */
    private String dz_mem_guid = "";
    /** 区域类型 */
    private String dz_area_type ="";
    /** 区域编码 */
    private String dz_area_code="";
    /** 区域名称 */
    private String dz_area_name="";

    public String getDz_auth_token() {
        return dz_auth_token;
    }

    public void setDz_auth_token(String dz_auth_token) {
        this.dz_auth_token = dz_auth_token;
    }

    public String getDz_mem_guid() {
        return dz_mem_guid;
    }

    public void setDz_mem_guid(String dz_mem_guid) {
        this.dz_mem_guid = dz_mem_guid;
    }

    public String getDz_area_type() {
        return dz_area_type;
    }

    public void setDz_area_type(String dz_area_type) {
        this.dz_area_type = dz_area_type;
    }

    public String getDz_area_code() {
        return dz_area_code;
    }

    public void setDz_area_code(String dz_area_code) {
        this.dz_area_code = dz_area_code;
    }

    public String getDz_area_name() {
        return dz_area_name;
    }

    public void setDz_area_name(String dz_area_name) {
        this.dz_area_name = dz_area_name;
    }

    public String getDz_udid() {
        return dz_udid;
    }

    public void setDz_udid(String dz_udid) {
        this.dz_udid = dz_udid;
    }
}
