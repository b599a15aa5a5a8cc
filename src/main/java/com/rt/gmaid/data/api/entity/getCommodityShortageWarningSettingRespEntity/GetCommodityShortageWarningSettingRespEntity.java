/*
 * Response entity that pairs a list of MessageModule entries with a single MessageSetModuleInfo,
 * both stored and returned by reference through plain accessors.
 */
package com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity;

import com.rt.gmaid.base.BaseEntity;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;

import java.util.List;

public class GetCommodityShortageWarningSettingRespEntity extends BaseEntity {

    public List<MessageModule> getContentList() {
        return contentList;
    }

    public void setContentList(List<MessageModule> contentList) {
        this.contentList = contentList;
    }

    private List<MessageModule> contentList;

    public MessageSetModuleInfo getIconList() {
        return iconList;
    }

    public void setIconList(MessageSetModuleInfo iconList) {
        this.iconList = iconList;
    }

    /**
     * iconList holds one MessageSetModuleInfo object rather than a List, so callers read its
     * fields directly.
     */
    private MessageSetModuleInfo iconList;

}
