/*
 * Paged request entity with a store id and two page values, each a String kept exactly as set.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class MonitorWaitReqEntity extends BaseEntity {
    private String storeId;
    /**
     * curPage and pageNum are Strings, so callers convert numbers to text before setting them, for
     * example 2 becomes "2".
     */
    private String curPage;
    private String pageNum;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCurPage() {
        return curPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
