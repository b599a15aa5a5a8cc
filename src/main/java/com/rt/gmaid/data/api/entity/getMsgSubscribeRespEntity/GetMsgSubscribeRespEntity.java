/*
 * Wraps a response whose payload is a list of MessageModule items, adding that list to whatever
 * BaseEntity already carries.
 */
package com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetMsgSubscribeRespEntity extends BaseEntity {
    private List<MessageModule> contentList;

    public List<MessageModule> getContentList() {
        return contentList;
    }

    public void setContentList(List<MessageModule> contentList) {
        this.contentList = contentList;
    }
}
