/*
 * Holds a setting name and a target URL as two independent strings with plain accessors and no
 * validation.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity;

public class SettingModule {

    private String settingName;
    private String targetUrl;

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
