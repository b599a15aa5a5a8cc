package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

/**
 * Only the module id is carried, and it stays null until set.
 */
public class GetCommodityShortageWarningSettingReqEntity extends BaseEntity {
    private String moduleId;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
