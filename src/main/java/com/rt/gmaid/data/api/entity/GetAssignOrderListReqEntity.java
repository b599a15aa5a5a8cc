/*
 * Paged request entity holding a store id, the current page and the page size, all Strings kept
 * exactly as set, with no checks.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetAssignOrderListReqEntity extends BaseEntity {
    //门店号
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

    /**
     * Page values are text, so callers convert numbers themselves, for example page 1 is set as
     * "1".
     */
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
