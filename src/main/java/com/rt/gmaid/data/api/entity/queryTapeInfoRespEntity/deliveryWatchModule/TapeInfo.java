package com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule;

import java.util.List;

/**
 * Delivery watch tape. The no-argument constructor is used for an empty placeholder.
 */
public class TapeInfo {
    private String title;
    /**
     * "0" to "4"; set by the presenter from the requested business type.
     */
    private String businessType;
    /**
     * Index 0 is yesterday and index 1 last week.
     */
    private List<TapeInfoValue> value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List<TapeInfoValue> getValue() {
        return value;
    }

    public void setValue(List<TapeInfoValue> value) {
        this.value = value;
    }
}
