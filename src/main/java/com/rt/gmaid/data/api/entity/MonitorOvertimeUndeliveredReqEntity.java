package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

/**
 * MonitorOvertimeReqEntity plus a minute range that selects the tab of the arrive warning list.
 */
public class MonitorOvertimeUndeliveredReqEntity extends BaseEntity {
    private String storeId;
    private String curPage;//当前页
    private String pageNum;//页面显示数
    /**
     * The range bounds are Integers, so a bound the caller leaves unset stays null rather than
     * reading as 0.
     */
    private Integer minRange;
    private Integer maxRange;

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

    public Integer getMinRange() {
        return minRange;
    }

    public void setMinRange(Integer minRange) {
        this.minRange = minRange;
    }

    public Integer getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(Integer maxRange) {
        this.maxRange = maxRange;
    }
}
