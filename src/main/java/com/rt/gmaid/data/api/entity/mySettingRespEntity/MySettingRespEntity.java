/*
 * Reply body for the settings page, extending BaseEntity with the user's name and picture URL, a
 * privacy page URL and the ordered MySettingMenu rows. Every field is a mutable reference that
 * stays null until its setter runs.
 */
package com.rt.gmaid.data.api.entity.mySettingRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class MySettingRespEntity extends BaseEntity {
    private String userName;
    private String userImageUrl;
    private String privacyTargetUrl;
    /**
     * The list is kept by reference, so any change a caller makes to it after setContentList also
     * shows through getContentList.
     */
    private List<MySettingMenu> contentList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getPrivacyTargetUrl() {
        return privacyTargetUrl;
    }

    public void setPrivacyTargetUrl(String privacyTargetUrl) {
        this.privacyTargetUrl = privacyTargetUrl;
    }

    public List<MySettingMenu> getContentList() {
        return contentList;
    }

    public void setContentList(List<MySettingMenu> contentList) {
        this.contentList = contentList;
    }
}
