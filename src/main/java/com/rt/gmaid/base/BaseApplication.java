/*
 * Sets up the application process. It stores the application context for static helpers and
 * registers callbacks that keep ActivityHelper's activity list and current activity. It
 * initialises Realm and xUtils. Only in the main process does it start the push client and
 * schedule a repeating alarm to GetuiWakeReceiver.
 */
package com.rt.gmaid.base;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import com.igexin.sdk.PushManager;
import com.rt.gmaid.config.AppConfig;
import com.rt.gmaid.service.getui.GetuiIntentService;
import com.rt.gmaid.service.getui.GetuiPushService;
import com.rt.gmaid.service.getui.GetuiWakeReceiver;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.ProcessUtil;

import org.xutils.x;

import io.realm.Realm;

public class BaseApplication extends Application {

    public static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned first in onCreate, because static helpers such as MobileClientConfig
        // read BaseApplication.sContext and work only after this line has run in the process.
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new CurrentActivityCallbacks());
        Realm.init(this);
        x.Ext.init(this);

        // The push service runs in a process of its own, which also creates this application:
        // the push client is started from the main process only.
        if (getPackageName().equals(ProcessUtil.getProcessName(this, Process.myPid()))) {
            initPush();
        }
    }

    /**
     * Starts the push client as GetuiWakeReceiver does, then wakes it through that receiver every
     * AppConfig.sGetuiWakeInterval.
     */
    private void initPush() {
        PushManager.getInstance().initialize(this, GetuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this, GetuiIntentService.class);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // If no AlarmManager is returned, no alarm is set and the push client is only started this
        // once.
        if (alarmManager != null) {
            Intent intent = new Intent(this, GetuiWakeReceiver.class);
            // The same request code and intent give the same PendingIntent on each launch, so
            // setRepeating replaces the alarm from an earlier launch instead of adding a second
            // one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            long interval = AppConfig.sGetuiWakeInterval;
            // The elapsed-realtime clock counts time in sleep and wakes the device. The first
            // broadcast comes one interval after startup: with 60000 ms it comes after one minute
            // and then every minute.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + interval, interval, pendingIntent);
        }
    }

    /**
     * Keeps ActivityHelper's current activity for every activity, BaseActivity or not.
     */
    private static class CurrentActivityCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Activities are added here and removed in onActivityDestroyed, so ActivityHelper's
            // list holds the ones created and not yet destroyed.
            ActivityHelper.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Nothing clears this on pause, so the current activity stays the last one resumed,
            // even in the background.
            ActivityHelper.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityHelper.removeActivity(activity);
        }
    }
}
