/*
 * Holds one store entry with code, name, goods count, percentage and a target URL, each an
 * unvalidated String.
 */
package com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity;

/**
 * One exception store row; every value is display text.
 */
public class ExceptionStore {
    private String storeCode;
    private String storeName;
    private String goodsCount;
    /**
     * Kept as a String, so any percent sign or rounding comes from the source, and arithmetic
     * needs parsing first.
     */
    private String percentage;
    /**
     * Not checked here; a null or malformed URL passes through unchanged to whatever opens it.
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

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
