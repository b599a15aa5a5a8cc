/*
 * Request entity with four String filters, namely store code, business type, tape type and date
 * dimension, each with plain accessors and no validation.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class QueryTapeInfoReqEntity extends BaseEntity {
    private String storeCode;//门店代码
    private String businessType;//业务类型
    private String tapeType;//钢带类型
    private String dateType;//时间维度

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getTapeType() {
        return tapeType;
    }

    public void setTapeType(String tapeType) {
        this.tapeType = tapeType;
    }

    public String getDateType() {
        return dateType;
    }

    /**
     * dateType is free text here; whatever string the caller sets is kept as is, with no check
     * against allowed values.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
