package com.rt.gmaid.service.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own push service, handed to PushManager.initialize (GetuiWakeReceiver) so the push SDK
 * runs inside a service of this app. It does no work itself; START_STICKY asks the system to
 * restart it when killed, which keeps the push connection coming back.
 */
public class GetuiPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
