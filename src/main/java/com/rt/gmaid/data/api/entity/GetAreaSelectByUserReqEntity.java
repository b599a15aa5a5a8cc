/*
 * Request entity of five String values: a free-text query condition, a query type, the selected
 * type and store codes, and a module id. Each value goes through a plain getter and setter with no
 * validation, so any field left unset stays null when the entity is used.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetAreaSelectByUserReqEntity extends BaseEntity {
    private String queryCondition;
    private String queryType;
    private String selectedTypeCode;
    private String selectedStoreCode;
    /**
     * moduleId is kept as a String like the other fields, so no numeric parsing or range check
     * happens here.
     */
    private String moduleId;
    public String getQueryCondition() {
        return queryCondition;
    }

    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getSelectedTypeCode() {
        return selectedTypeCode;
    }

    public void setSelectedTypeCode(String selectedTypeCode) {
        this.selectedTypeCode = selectedTypeCode;
    }

    public String getSelectedStoreCode() {
        return selectedStoreCode;
    }

    public void setSelectedStoreCode(String selectedStoreCode) {
        this.selectedStoreCode = selectedStoreCode;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
