package com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity;

import com.rt.gmaid.base.NotApi;

import java.util.List;

/**
 * One group of the area picker. Also the type of GetOutStoreInfoRespEntity.stores.
 */
public class StoreList {
    private String sortCode;//分组标题
    /**
     * "bigArea", "smallArea" or "store".
     */
    private String typeCode;
    private List<Store> stores;
    /**
     * The selection pair is filled in by the adapter, not by the server.
     */
    @NotApi
    private String selectedStoreCode;
    @NotApi
    private String selectedStoreType;

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public String getSelectedStoreCode() {
        return selectedStoreCode;
    }

    public void setSelectedStoreCode(String selectedStoreCode) {
        this.selectedStoreCode = selectedStoreCode;
    }

    public String getSelectedStoreType() {
        return selectedStoreType;
    }

    public void setSelectedStoreType(String selectedStoreType) {
        this.selectedStoreType = selectedStoreType;
    }
}
