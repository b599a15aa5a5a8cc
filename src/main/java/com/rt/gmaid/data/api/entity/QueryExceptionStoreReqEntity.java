/*
 * Request body holding three text filters: data type, area code and type code. Each stays null
 * until its setter runs, and none is checked or limited here, so whatever text the caller gives is
 * what gets carried.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class QueryExceptionStoreReqEntity extends BaseEntity {
    private String dataType;
    private String areaCode;
    private String typeCode;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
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
}
