package com.rt.gmaid.util;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.widget.NoticeDialogWidget;

import java.lang.ref.WeakReference;

/**
 * Sends the user back to login when the session is no longer valid.
 */
public class LoginHelper {

    private static LoginHelper sInstance;

    /** the activity the expired dialog is showing on; null while none shows */
    private WeakReference<Activity> mDialogActivity;

    private LoginHelper() {
    }

    public static synchronized LoginHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LoginHelper();
        }
        return sInstance;
    }

    /**
     * Shows msg over the current activity; its only button clears the stored user and opens the
     * login screen. The dialog cannot be dismissed otherwise, and it shows once per activity:
     * WaterMarkUtil asks for it on every redraw. Must run on the main thread.
     */
    public void showExpiredDialog(String msg) {
        Activity activity = ActivityHelper.getCurrentActivity();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        if (mDialogActivity != null && mDialogActivity.get() == activity) {
            return;
        }
        NoticeDialogWidget dialog = new NoticeDialogWidget();
        dialog.setTitle(msg);
        dialog.setNegative(false);
        dialog.setCancelable(false);
        dialog.setPositiveListener("确定", new NoticeDialogWidget.DialogListener() {
            @Override
            public void onClick() {
                mDialogActivity = null;
                UserInfoHelper.setCurrentUserInfo(null);
                activity.startActivity(LoginActivity.newIntent(activity));
            }
        });
        mDialogActivity = new WeakReference<>(activity);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ExpiredDialog");
    }
}
