/*
 * One row of the exception store table: a store code and name, two data cells each with its own
 * colour code, and a target URL. The fields are plain Strings set one at a time, so a row may be
 * only partly filled.
 */
package com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity;

public class ExceptionStores {
    private String storeCode;
    private String storeName;
    /**
     * The two data cells are text, and each one pairs with the colour code that has the same
     * number suffix.
     */
    private String dataColumn1;
    private String dataColumn2;
    /**
     * Colour codes of the two data columns, compared with fixed values by the row.
     */
    private String colorColumn1;
    /**
     * The colour code for dataColumn2, in the same way that colorColumn1 belongs to dataColumn1.
     */
    private String colorColumn2;
    /**
     * Null until set; nothing here checks that the value is a valid URL.
     */
    private String targetUrl;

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

    public String getDataColumn1() {
        return dataColumn1;
    }

    public void setDataColumn1(String dataColumn1) {
        this.dataColumn1 = dataColumn1;
    }

    public String getDataColumn2() {
        return dataColumn2;
    }

    public void setDataColumn2(String dataColumn2) {
        this.dataColumn2 = dataColumn2;
    }

    public String getColorColumn1() {
        return colorColumn1;
    }

    public void setColorColumn1(String colorColumn1) {
        this.colorColumn1 = colorColumn1;
    }

    public String getColorColumn2() {
        return colorColumn2;
    }

    public void setColorColumn2(String colorColumn2) {
        this.colorColumn2 = colorColumn2;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
