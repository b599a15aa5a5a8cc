/*
 * Holds one store search: the uid, the store's id and name, and the time the search was made, each
 * as a mutable field.
 */
package com.rt.gmaid.data.db.entity;

import java.util.Date;

/**
 * Plain copy of a stored store search (SearchStoreHistoryPo.newEntity), safe to use after its
 * realm is closed.
 */
public class SearchStoreHistoryEntity {
    private String uid;
    private String storeId;
    private String storeName;
    /**
     * The Date is stored and returned by reference, so calling setTime on the object returned by
     * getCreateTime also changes this entity.
     */
    private Date createTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
