/*
 * One ranked store row of the performance module. It holds the ranking, the store's name and code,
 * a list of Detail entries, a link and a buriedPointType code.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.performanceModule;

import java.util.List;

public class Store {
    /**
     * The ranking is text, so a plain String comparison puts "10" before "9".
     */
    private String ranking;
    private String storeName;
    private String storeCode;
    /**
     * Two entries are shown.
     */
    private List<Detail> detailList;
    private String targetUrl;
    private String buriedPointType;

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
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

    public List<Detail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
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
