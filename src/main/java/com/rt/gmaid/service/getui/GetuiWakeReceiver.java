/*
 * On each broadcast it receives, initializes the Getui PushManager with GetuiPushService and
 * registers GetuiIntentService for push callbacks, using the application context rather than the
 * receiver's.
 */
package com.rt.gmaid.service.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.rt.gmaid.base.BaseApplication;

public class GetuiWakeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushManager.getInstance().initialize(BaseApplication.sContext, GetuiPushService.class);
        PushManager.getInstance().registerPushIntentService(BaseApplication.sContext, GetuiIntentService.class);
    }
}
