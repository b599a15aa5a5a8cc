/*
 * Carries four string values for one area record: a number, a name, a type and a select flag. None
 * are checked, and each stays null until its setter is called.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity;

import com.rt.gmaid.base.BaseEntity;

public class DefaultArea extends BaseEntity {

    private String defaultAreaNo;
    private String defaultAreaName;
    private String defaultAreaType;
    /**
     * Kept as a String rather than a boolean, so whatever text the source supplies is stored
     * unchanged and nothing here parses it.
     */
    private String isSelect;

    public String getDefaultAreaNo() {
        return defaultAreaNo;
    }

    public void setDefaultAreaNo(String defaultAreaNo) {
        this.defaultAreaNo = defaultAreaNo;
    }

    public String getDefaultAreaName() {
        return defaultAreaName;
    }

    public void setDefaultAreaName(String defaultAreaName) {
        this.defaultAreaName = defaultAreaName;
    }

    public String getDefaultAreaType() {
        return defaultAreaType;
    }

    public void setDefaultAreaType(String defaultAreaType) {
        this.defaultAreaType = defaultAreaType;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
