/*
 * Stand-in for com.igexin.sdk.GTIntentService of the Getui push SDK, which no public registry
 * serves: the base of the app's own intent service, whose hooks receive what the push service
 * delivers. Written from the app's callers: the app registers its subclass with
 * PushManager.registerPushIntentService, and PushManager.deliverClientId / deliverPayload create
 * an instance of it and call onReceiveClientId / onReceiveMessageData on the calling thread,
 * passing the Context they are given (the instance itself has no base context). The other hooks
 * are there for subclasses to override; the stand-in has no source for their events.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {

    public GTIntentService() {
        super("GTIntentService");
    }

    /**
     * Data reach the hooks straight from PushManager, never through an Intent.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
    }

    /** The push service's process id. */
    public void onReceiveServicePid(Context context, int pid) {
    }

    /** The client id that the push service was given; the server pushes to this id. */
    public abstract void onReceiveClientId(Context context, String clientid);

    /** A pass-through message; its body is msg.getPayload(). */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    /** Whether the push service is connected. */
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /** The result of an SDK command. */
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /** A notification was shown. */
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    /** A notification was tapped. */
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
