/*
 * One module of a message-subscribe reply: id, name, content text, icon URL and its list of
 * SetDisplayMenuItem entries. The fields are plain mutable references, null until set.
 */
package com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity;

import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable because it is passed to MessageSetDetailActivity as an intent extra, together
 * with its SetDisplayMenuItem list.
 */
public class MessageModule implements Serializable {
    /**
     * Fixed stream version. If it changes, or the fields change incompatibly, a copy serialized by
     * another build fails to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String moduleId;
    private String moduleName;
    private String moduleContent;
    private String iconPicUrl;
    /**
     * Java serialization writes this list too, so every element must itself be Serializable, which
     * SetDisplayMenuItem is. A List implementation that is not serializable would also fail.
     */
    private List<SetDisplayMenuItem> moduleList;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleContent() {
        return moduleContent;
    }

    public void setModuleContent(String moduleContent) {
        this.moduleContent = moduleContent;
    }

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    public List<SetDisplayMenuItem> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<SetDisplayMenuItem> moduleList) {
        this.moduleList = moduleList;
    }
}
