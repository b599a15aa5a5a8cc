package com.rt.gmaid.service.getui;

import java.io.Serializable;

/**
 * A push message (Getui payload JSON). type is Constant.MessageType: "1" token invalid, "2"
 * stockout warning. msg may hold HTML; targetUrl is where a tap on the notification leads. Only a
 * message whose userId is the logged-in account is handled.
 */
public class GetuiMsgVo implements Serializable {
    private String userId;
    private String type;
    private String dialogMsg;
    private String msg;
    private String targetUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDialogMsg() {
        return dialogMsg;
    }

    public void setDialogMsg(String dialogMsg) {
        this.dialogMsg = dialogMsg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
