/*
 * Request entity for a paged detail list, filtered by store code, category code and stockout type,
 * with a real-time flag, page number, page size, an rtNo value and a sort key. All eight values
 * are Strings kept exactly as set, and nothing here checks that the page values are numeric or
 * what text isRealTime holds.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class QueryFreshStockoutDetailListReqEntity extends BaseEntity {
    //门店代码
    private String storeCode;
    //品类代码
    private String courseCode;
    //缺货类型
    private String storeoutType;
    //是否查询实时数据
    private String isRealTime;
    //页码
    private String currentPage;
    //每页请求数量
    private String pageCount;
    /**
     * Like every other field, rtNo stays null until its setter runs and is returned unchanged.
     */
    private String rtNo;
    //排序key
    private String sortKey;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getStoreoutType() {
        return storeoutType;
    }

    public void setStoreoutType(String storeoutType) {
        this.storeoutType = storeoutType;
    }

    public String getIsRealTime() {
        return isRealTime;
    }

    /**
     * isRealTime is a String, not a boolean, so the caller chooses its text form.
     */
    public void setIsRealTime(String isRealTime) {
        this.isRealTime = isRealTime;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageCount() {
        return pageCount;
    }

    /**
     * Page size is text as well; for example 20 items per page is set as "20", and no upper limit
     * is enforced here.
     */
    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getRtNo() {
        return rtNo;
    }

    public void setRtNo(String rtNo) {
        this.rtNo = rtNo;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
