/*
 * Names one pick order in one store by two String ids; MonitorModel.getPickGoodList passes it on
 * unchanged, and an unset id stays null.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetPickGoodListReqEntity extends BaseEntity {
    private String storeId;//门店号
    private String pickOrderNo;//拣货单号

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getPickOrderNo() {
        return pickOrderNo;
    }

    public void setPickOrderNo(String pickOrderNo) {
        this.pickOrderNo = pickOrderNo;
    }
}
