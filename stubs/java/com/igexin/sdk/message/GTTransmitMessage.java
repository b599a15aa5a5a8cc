/*
 * Stand-in for com.igexin.sdk.message.GTTransmitMessage of the Getui push SDK, which no public
 * registry serves: a pass-through ("transmission") push message. Written from the app's callers:
 * getPayload(), the message body as bytes.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private byte[] mPayload;

    public GTTransmitMessage() {
    }

    public GTTransmitMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }

    public void setPayload(byte[] payload) {
        mPayload = payload;
    }
}
