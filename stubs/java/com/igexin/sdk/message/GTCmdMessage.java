/*
 * Stand-in for com.igexin.sdk.message.GTCmdMessage of the Getui push SDK, which no public registry
 * serves: the result of an SDK command, handed to GTIntentService.onReceiveCommandResult. The app
 * reads nothing from it, and the stand-in never sends one.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
