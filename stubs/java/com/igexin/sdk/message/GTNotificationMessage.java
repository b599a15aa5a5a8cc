/*
 * Stand-in for com.igexin.sdk.message.GTNotificationMessage of the Getui push SDK, which no public
 * registry serves: a notification shown or tapped, handed to
 * GTIntentService.onNotificationMessageArrived/Clicked. The app reads nothing from it, and the
 * stand-in never sends one.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
