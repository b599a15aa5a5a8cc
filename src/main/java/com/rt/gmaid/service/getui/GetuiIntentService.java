package com.rt.gmaid.service.getui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

/**
 * Receives what the push SDK delivers (registered through PushManager.registerPushIntentService in
 * GetuiWakeReceiver) and hands it to GetuiMsgHandler on the main thread, which shows dialogs and
 * notifications: a pass-through message's payload as MESSAGE_GET_DATA_CODE, a new client id as
 * MESSAGE_GET_CID_CODE.
 */
public class GetuiIntentService extends GTIntentService {

    private static GetuiMsgHandler sMsgHandler;

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        sendToHandler(GetuiMsgHandler.MESSAGE_GET_CID_CODE, clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload != null) {
            sendToHandler(GetuiMsgHandler.MESSAGE_GET_DATA_CODE, new String(payload, StandardCharsets.UTF_8));
        }
    }

    /**
     * The SDK calls on a worker thread; the handler is made (once) and fed on the main looper.
     */
    private static void sendToHandler(int what, Object obj) {
        if (obj == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sMsgHandler == null) {
                sMsgHandler = new GetuiMsgHandler();
            }
            Message message = sMsgHandler.obtainMessage(what, obj);
            sMsgHandler.sendMessage(message);
        });
    }
}
