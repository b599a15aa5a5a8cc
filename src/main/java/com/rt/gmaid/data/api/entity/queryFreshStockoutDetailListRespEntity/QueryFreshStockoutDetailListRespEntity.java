/*
 * Reply body for one page of the fresh stockout detail list, extending BaseEntity. It holds the
 * page headings (title, store name, course name), a text for when there are no rows, the total and
 * page counts as Strings, and the StoreoutItem rows.
 */
package com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class QueryFreshStockoutDetailListRespEntity extends BaseEntity {
    private String title;
    private String storeName;
    private String courseName;
    private String confirmTitle;//无数据提示
    /**
     * total and pages are numeric Strings; callers parse them.
     */
    private String total;
    /**
     * Because total and pages are Strings, a bad value fails only when a caller parses it; for
     * example, Integer.parseInt(null) throws NumberFormatException.
     */
    private String pages;
    /**
     * Stored by reference, and null until set.
     */
    private List<StoreoutItem> storeoutItemList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getConfirmTitle() {
        return confirmTitle;
    }

    public void setConfirmTitle(String confirmTitle) {
        this.confirmTitle = confirmTitle;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<StoreoutItem> getStoreoutItemList() {
        return storeoutItemList;
    }

    public void setStoreoutItemList(List<StoreoutItem> storeoutItemList) {
        this.storeoutItemList = storeoutItemList;
    }
}
