/*
 * Describes one row of the settings screen: a code, a title and a target URL, all mutable Strings
 * that start as null.
 */
package com.rt.gmaid.data.api.entity.mySettingRespEntity;

public class MySettingMenu {
    /**
     * "040100", "040200" or "040300".
     */
    private String code;
    private String title;
    private String targetUrl;

    /**
     * Returns the raw code; any comparison with the listed values is left to callers.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
