package com.rt.gmaid.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.rt.gmaid.data.api.ApiUrlInterceptor;
import com.rt.gmaid.util.ApiBaseUrlHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

/**
 * Developer dialog that picks the API environment. The choice is saved as "PREFERENCES_API",
 * which ApiBaseUrlHelper reads in develop builds only.
 */
public class SwitchAPILevelDialog {

    private static final String[] API_LEVELS = {
            ApiBaseUrlHelper.API_BETA,
            ApiBaseUrlHelper.API_PREVIEW,
            ApiBaseUrlHelper.API_ONLINE
    };

    public static void showDialog(Activity activity) {
        String currentLevel = ApiBaseUrlHelper.getApiLevel();
        int checkedItem = -1;
        for (int i = 0; i < API_LEVELS.length; i++) {
            if (API_LEVELS[i].equals(currentLevel)) {
                checkedItem = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("切换API环境")
                .setSingleChoiceItems(API_LEVELS, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String level = API_LEVELS[which];
                        PreferencesUtil.writeString(PreferencesUtil.PREFERENCES_API, level);
                        // Models keep the service they built for the old host, so the cached
                        // singletons are dropped and rebuilt on their next use, and the URLs are loaded again.
                        SingletonHelper.reset();
                        ApiUrlInterceptor.apiUrlsMap.clear();
                        dialog.dismiss();
                        ToastUtil.toast("已切换到" + level + "环境");
                        // The open screen's presenter still holds the old models: rebuild it.
                        activity.recreate();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
