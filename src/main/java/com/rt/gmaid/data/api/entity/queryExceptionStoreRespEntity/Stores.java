/*
 * One area or store choice of the exception store query: a code, a display name and an area type
 * code, each a String held exactly as given.
 */
package com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity;

public class Stores {
    /**
     * storeCode and storeName are set separately, so one can be present while the other is null.
     */
    private String storeCode;
    private String storeName;
    /**
     * Read straight from the JSON; nothing fills it in locally.
     */
    private String areaTypeCode;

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
}
