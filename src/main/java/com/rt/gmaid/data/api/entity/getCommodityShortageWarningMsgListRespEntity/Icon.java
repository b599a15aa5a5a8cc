package com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity;

/**
 * One warning message. A different class from messageCenterRespEntity.Icon.
 */
public class Icon {
    private String msgTitle;
    private String msgTime;
    /**
     * "0" stock-out, "1" job monitor, "2" B2B pick; used in a switch, so it must not be null.
     */
    private String warningType;
    /**
     * "12" is the out-of-stock monitor card.
     */
    private String msgType;
    /**
     * JSON text of the card body, parsed again by the adapter.
     */
    private String content;
    private String targetUrl;

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
