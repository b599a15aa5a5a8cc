/*
 * Groups the strings describing one header block with a nested ModuleExplainList, and exposes each
 * through a getter and setter with no checks or defaults. Unlike DefaultArea, it does not extend
 * BaseEntity.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;

public class HeaderModule {


    private String moduleName;
    private String moduleType;
    /**
     * The only non-string field; the setter keeps the caller's own instance, so later changes to
     * that object show through this one.
     */
    private ModuleExplainList moduleExplainList;
    /**
     * Held as plain text rather than a date type, so no format is enforced when it is set.
     */
    private String updateTime;
    private String updateTitle;
    private String stores;
    private String buriedPointType;
    private String targetUrl;





    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public ModuleExplainList getModuleExplainList() {
        return moduleExplainList;
    }

    public void setModuleExplainList(ModuleExplainList moduleExplainList) {
        this.moduleExplainList = moduleExplainList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getStores() {
        return stores;
    }

    public void setStores(String stores) {
        this.stores = stores;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * The moduleType accessors come last although the field is declared second; their position has
     * no effect.
     */
    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
