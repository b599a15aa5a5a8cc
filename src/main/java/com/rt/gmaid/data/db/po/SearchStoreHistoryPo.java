package com.rt.gmaid.data.db.po;

import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm row of one store search by one user (SearchStoreHistoryDao). Queries use the field names
 * "uid", "storeId" and "createTime".
 */
public class SearchStoreHistoryPo extends RealmObject {
    private String uid;
    private String storeId;
    private String storeName;
    private Date createTime;

    /**
     * A plain copy, readable after the realm is closed.
     */
    public SearchStoreHistoryEntity newEntity() {
        SearchStoreHistoryEntity entity = new SearchStoreHistoryEntity();
        entity.setUid(getUid());
        entity.setStoreId(getStoreId());
        entity.setStoreName(getStoreName());
        entity.setCreateTime(getCreateTime());
        return entity;
    }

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
