/*
 * Paged request entity with a store id, current page and page size, each a String kept exactly as
 * set.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetOperateOrderWarnListReqEntity extends BaseEntity {
    /**
     * storeId is not checked here, so a null or empty id is passed along unchanged.
     */
    private String storeId;
    //当前页
    private String curPage;
    //页面显示数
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
