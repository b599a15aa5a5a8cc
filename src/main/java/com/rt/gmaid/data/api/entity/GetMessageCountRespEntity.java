package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetMessageCountRespEntity extends BaseEntity {
    /**
     * A numeric String; callers parse it with Integer.parseInt.
     */
    private String messageCount;

    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }
}
