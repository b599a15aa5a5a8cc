/*
 * Caches the logged-in user in memory, backed by PreferencesUtil storage.
 */
package com.rt.gmaid.util;

import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;

public class UserInfoHelper {
    private static LoginRespEntity sCurrentUserInfo;


    public static LoginRespEntity getCurrentUserInfo() {
        // Loads from storage on first use; if nothing is stored it stays null, so the load is
        // retried on the next call.
        if (sCurrentUserInfo == null) {
            sCurrentUserInfo = PreferencesUtil.getUserInfo();
        }
        return sCurrentUserInfo;
    }

    public static void setCurrentUserInfo(LoginRespEntity currentUserInfo) {
        UserInfoHelper.sCurrentUserInfo = currentUserInfo;
        // Null means logout: clears the stored user and the saved default area.
        if (currentUserInfo == null) {
            PreferencesUtil.clearUserInfo();
            PreferencesUtil.clearDefaultArea();
        } else {
            PreferencesUtil.setUserInfo(currentUserInfo);
        }
    }
}
