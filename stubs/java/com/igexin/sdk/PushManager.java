/*
 * Stand-in for com.igexin.sdk.PushManager of the Getui push SDK, which no public registry serves.
 * Written from the app's callers (service/getui/GetuiWakeReceiver): getInstance(),
 * initialize(Context, Class<? extends Service>) and
 * registerPushIntentService(Context, Class<? extends GTIntentService>).
 * There is no push cloud behind it. initialize records the app's push service class (the real SDK
 * runs its connection in that service; here there is none to run, so it is not started). What the
 * cloud would send is handed in through deliverClientId and deliverPayload, for tests and tools:
 * each creates an instance of the registered intent service class and calls its hook on the
 * calling thread with the Context given.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager sInstance = new PushManager();

    private volatile Class<? extends Service> mPushServiceClass;
    private volatile Class<? extends GTIntentService> mIntentServiceClass;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Class<? extends Service> pushServiceClass) {
        mPushServiceClass = pushServiceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        mIntentServiceClass = intentServiceClass;
    }

    /**
     * Hands a client id to the registered intent service's onReceiveClientId. Returns false, and
     * delivers nothing, until initialize and registerPushIntentService have been called.
     */
    public boolean deliverClientId(Context context, String cid) {
        GTIntentService service = newIntentService();
        if (service == null) {
            return false;
        }
        service.onReceiveClientId(context, cid);
        return true;
    }

    /**
     * Hands a pass-through message with this payload to the registered intent service's
     * onReceiveMessageData. Returns false, and delivers nothing, until initialize and
     * registerPushIntentService have been called.
     */
    public boolean deliverPayload(Context context, byte[] payload) {
        GTIntentService service = newIntentService();
        if (service == null) {
            return false;
        }
        service.onReceiveMessageData(context, new GTTransmitMessage(payload));
        return true;
    }

    private GTIntentService newIntentService() {
        Class<? extends GTIntentService> clazz = mIntentServiceClass;
        if (mPushServiceClass == null || clazz == null) {
            Log.w(TAG, "push not initialized or no push intent service registered");
            return null;
        }
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }
}
