package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

/**
 * Only the store id is carried, and it stays null until set.
 */
public class GetWaitingPackDetailReqEntity extends BaseEntity {
    private String storeId;//门店号

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
