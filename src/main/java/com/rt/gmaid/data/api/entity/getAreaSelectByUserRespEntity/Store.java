/*
 * One picker entry: a code, a name and a type code from the reply, plus client-side fields marked
 * @NotApi for its position, a count and the current selection pair. There is no logic beyond plain
 * getters and setters.
 */
package com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity;

import com.rt.gmaid.base.NotApi;

/**
 * One area or store of the area picker.
 */
public class Store {
    private String storeCode;
    private String storeName;
    /**
     * Copied from the owning StoreList by the adapters and presenters.
     */
    private String areaTypeCode;
    /**
     * index, count and the selection pair are client-side row state.
     */
    @NotApi
    private int index;
    /**
     * count and index are primitive ints, so they read as 0 until set rather than null.
     */
    @NotApi
    private int count;
    /**
     * selectedStoreCode and selectedStoreType are Strings that stay null until set. This class
     * never compares them with storeCode or areaTypeCode itself.
     */
    @NotApi
    private String selectedStoreCode;
    @NotApi
    private String selectedStoreType;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAreaTypeCode() {
        return areaTypeCode;
    }

    public void setAreaTypeCode(String areaTypeCode) {
        this.areaTypeCode = areaTypeCode;
    }

    /**
     * A row that was never given a position returns 0 here, which cannot be told apart from the
     * first position.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
