/*
 * Reply body for the exception store query, extending BaseEntity with a hint text, the table
 * header titles, the area choices (Stores) and the table rows (ExceptionStores).
 */
package com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

/**
 * The whole list arrives at once; there is no paging.
 */
public class QueryExceptionStoreRespEntity extends BaseEntity {
    private String hintInfo;//说明内容
    /**
     * Header titles are plain Strings; nothing here ties their count to the data columns of each
     * row.
     */
    private List<String> titleList;//表头
    private List<Stores> stores;//区域
    /**
     * Rows are stored by reference, in the order of the list that was passed in.
     */
    private List<ExceptionStores> exceptionStoreList;

    public String getHintInfo() {
        return hintInfo;
    }

    public void setHintInfo(String hintInfo) {
        this.hintInfo = hintInfo;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<Stores> getStores() {
        return stores;
    }

    public void setStores(List<Stores> stores) {
        this.stores = stores;
    }

    public List<ExceptionStores> getExceptionStoreList() {
        return exceptionStoreList;
    }

    public void setExceptionStoreList(List<ExceptionStores> exceptionStoreList) {
        this.exceptionStoreList = exceptionStoreList;
    }
}
