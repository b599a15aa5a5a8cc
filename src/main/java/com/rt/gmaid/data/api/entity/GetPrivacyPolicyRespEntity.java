/*
 * Response entity carrying a target URL and its title as two Strings with plain accessors.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetPrivacyPolicyRespEntity extends BaseEntity {
    //url地址
    private String privacyTargetUrl;
    //标题
    private String privacyTitle;

    public String getPrivacyTargetUrl() {
        return privacyTargetUrl;
    }

    /**
     * The URL is stored as given; the setter does no parsing or format check.
     */
    public void setPrivacyTargetUrl(String privacyTargetUrl) {
        this.privacyTargetUrl = privacyTargetUrl;
    }

    public String getPrivacyTitle() {
        return privacyTitle;
    }

    public void setPrivacyTitle(String privacyTitle) {
        this.privacyTitle = privacyTitle;
    }
}
