/*
 * Lazily created singleton that turns an accepted push message into a system notification.
 * sendNotification fetches the NotificationManager once and, on Android 8 and later, makes sure
 * the "push" channel exists. It then builds a notification whose tap opens LoginActivity with the
 * message's target URL and the message itself as an extra. Every posted notification gets a new id
 * and a new PendingIntent request code, so earlier ones stay in the tray with their own extras.
 */
package com.rt.gmaid.service.getui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.StringUtil;

public class GetuiNotificationHelper {

    public static final String EXTRA_EVENT = "event";
    /** Android 8+ drops a notification whose channel does not exist. */
    private static final String CHANNEL_ID = "push";
    /**
     * Incremented for each notification so each PendingIntent is distinct; reusing one code with
     * FLAG_UPDATE_CURRENT would overwrite the extras of earlier notifications.
     */
    public static int sRequestCode = 0;
    private static GetuiNotificationHelper sInstance = null;
    public NotificationCompat.Builder mBuilder;
    public NotificationManager mNotificationManager = null;
    /**
     * Incremented after each notify call, so a new notification never replaces an older one with
     * the same id.
     */
    public int NOTIFY_ID = 0;

    private GetuiNotificationHelper() {

    }

    public static GetuiNotificationHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GetuiNotificationHelper();
        }
        return sInstance;
    }

    public void sendNotification(GetuiMsgVo getuiMsgVo) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) BaseApplication.sContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again changes nothing.
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    BaseApplication.sContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        try {
            String content = getuiMsgVo.getMsg();
            if (StringUtil.isNotBlank(content)) {
                String targetUrl = getuiMsgVo.getTargetUrl();
                Intent resultIntent = LoginActivity.newIntent(BaseApplication.sContext, targetUrl);
                // If LoginActivity is already in the task, the activities above it are cleared and
                // that instance receives the intent instead of a new one being stacked.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
                resultIntent.putExtra(EXTRA_EVENT, getuiMsgVo);
                PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.sContext, sRequestCode++, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                mBuilder = new NotificationCompat.Builder(BaseApplication.sContext, CHANNEL_ID);
                // Html.fromHtml strips markup so the tray shows plain text, and auto-cancel
                // removes the notification once it is tapped.
                mBuilder = mBuilder.setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setOngoing(false)
                        .setSmallIcon(R.drawable.icon_logo_none).setAutoCancel(true).setContentTitle(BaseApplication.sContext.getResources().getString(R.string.app_name))
                        .setContentText(Html.fromHtml(content).toString()).setContentIntent(pendingIntent);
                mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
                NOTIFY_ID++;
            }
        } catch (Exception e) {
            // Any failure while building or posting is logged, and the notification is dropped.
            LogServiceHelper.getInstance().error(e);
        }
    }

}
