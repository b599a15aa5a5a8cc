/*
 * Describes an out-store information response: a tip and hint text, a list of ExceptionStore
 * entries, a StoreList taken from the area-select entity package, and paging counters. Every
 * accessor stores or returns its field as given.
 */
package com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity;

import com.rt.gmaid.base.BaseEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;

import java.util.List;

public class GetOutStoreInfoRespEntity extends BaseEntity {

    private String tip;

    private String hintInfo;//说明内容

    private List<ExceptionStore> exceptionStoreList;//异常仓
    /**
     * The paging counters are strings, so a caller that needs numbers must parse them. A null or
     * non-numeric value makes Integer.parseInt throw.
     */
    private String totalRows;
    private String totalPage;
    private String curPage;

    /**
     * StoreList comes from another response package, so changes to that class also change the
     * shape of this response.
     */
    private StoreList stores;//正常仓

    public String getHintInfo() {
        return hintInfo;
    }

    public void setHintInfo(String hintInfo) {
        this.hintInfo = hintInfo;
    }

    public List<ExceptionStore> getExceptionStoreList() {
        return exceptionStoreList;
    }

    public void setExceptionStoreList(List<ExceptionStore> exceptionStoreList) {
        this.exceptionStoreList = exceptionStoreList;
    }

    public String getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(String totalRows) {
        this.totalRows = totalRows;
    }

    public String getCurPage() {
        return curPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public StoreList getStores() {
        return stores;
    }

    public void setStores(StoreList stores) {
        this.stores = stores;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
