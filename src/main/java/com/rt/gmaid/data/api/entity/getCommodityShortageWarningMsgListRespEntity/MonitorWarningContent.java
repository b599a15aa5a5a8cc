/*
 * Warning message entry holding message text and a target URL as Strings. Only targetUrl carries
 * the @NotApi annotation.
 */
package com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity;

import com.rt.gmaid.base.NotApi;

public class MonitorWarningContent {
    private String messageContent;
    @NotApi
    private String targetUrl;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
