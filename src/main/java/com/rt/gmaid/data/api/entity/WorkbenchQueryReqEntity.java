/*
 * Request entity with five String filters for a workbench query: area code, type code, page
 * number, business type and store type. Each value passes through plain accessors unchanged, with
 * no validation.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class WorkbenchQueryReqEntity extends BaseEntity {
    private String areaCode;
    private String typeCode;
    /**
     * pageNo is a String, so callers pass page numbers as text, for example "1".
     */
    private String pageNo;
    private String businessType;
    private String storeType;

    /**
     * The empty no-argument constructor sets nothing, so every field starts null until its setter
     * runs.
     */
    public WorkbenchQueryReqEntity() {

    }
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }
}
