package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

/**
 * currentDate is sent as text; nothing here checks its format.
 */
public class QueryCalendarInfoForWeekReqEntity extends BaseEntity {
    private String storeId;//门店号
    private String currentDate;//查询日期 yyyy-MM-dd

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
