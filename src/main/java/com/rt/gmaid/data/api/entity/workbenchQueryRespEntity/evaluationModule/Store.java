/*
 * One ranked store row of the evaluation module. It holds a value with its description, the
 * store's name and code, its ranking, a link and a buriedPointType code, all as Strings.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.evaluationModule;

public class Store {
    /**
     * value and desc are text, so no numeric range is enforced here.
     */
    private String value;
    private String desc;
    private String storeName;
    private String storeCode;
    /**
     * ranking is a String, so sorting by it compares text: "10" sorts before "9" unless the value
     * is parsed first.
     */
    private String ranking;
    private String targetUrl;
    private String buriedPointType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }
}
