package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

/**
 * Paging uses currentPage and pageCount as Strings, like QueryFreshStockoutDetailListReqEntity,
 * not the curPage and pageNum pair of the monitor list requests.
 */
public class GetCommodityShortageWarningMsgListReqEntity extends BaseEntity {
    private String currentPage;//当前页
    private String pageCount;//每页数量
    private String warningType;//预警类型

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }
}
