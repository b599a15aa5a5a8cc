/*
 * Carries the filter and paging of an out-store query: area and type codes, a query type with its
 * free-text condition, a count range, and a page number and size. It has only getters and setters,
 * with no checks, so a min above max or a non-numeric page is sent as given.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

/**
 * Shared by getOutStoreInfo and getNewvipOutStoreInfo. Every field is a String with no default,
 * so a filter the caller does not set stays null.
 */
public class GetOutStoreInfoReqEntity extends BaseEntity {
    private String areaCode;
    private String typeCode;
    private String queryType;
    private String queryCondition;//搜索条件
    /**
     * The count bounds are Strings, unlike the Integer minRange and maxRange of
     * MonitorOvertimeUndeliveredReqEntity.
     */
    private String maxCount;
    private String minCount;
    /**
     * Paging here is pageNo and pageSize, not currentPage and pageCount or curPage and pageNum.
     */
    private String pageNo;//页码
    private String pageSize;//每页数量

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryCondition() {
        return queryCondition;
    }

    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getMinCount() {
        return minCount;
    }

    public void setMinCount(String minCount) {
        this.minCount = minCount;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
