/*
 * Holds four String values (id, message content, name and icon URL), with getters and setters that
 * store and return them unchanged.
 */
package com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity;

public class MessageSetModuleInfo {
    private String id;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public void setMsgContent(String msgContent) {
        // The field MsgContent differs in case from the parameter msgContent, so the bare
        // assignment sets the field; matching names would require this.
        MsgContent = msgContent;
    }

    private String MsgContent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    private String iconPicUrl;
}
