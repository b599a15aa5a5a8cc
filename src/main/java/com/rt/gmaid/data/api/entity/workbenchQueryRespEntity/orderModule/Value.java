/*
 * Bundles the display strings for one value cell: a title, data text, tracking type, target URL,
 * icon URL, color, tip, trend rate and rise flag.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule;

public class Value {
    private String title;
    /**
     * The figure is kept as text, so numbers, empty text or preformatted values all pass through
     * without parsing.
     */
    private String  data;
    private String buriedPointType;
    private String targetUrl;

    private String iconUrl;
    private String dataColor;
    private String dataTip;
    /**
     * trendRate and isRise are separate strings, and nothing here keeps them consistent with each
     * other or with data.
     */
    private String trendRate;
    /**
     * Like the other fields, this flag is held as a String rather than a boolean.
     */
    private String isRise;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getDataColor() {
        return dataColor;
    }

    public void setDataColor(String dataColor) {
        this.dataColor = dataColor;
    }

    public String getDataTip() {
        return dataTip;
    }

    public void setDataTip(String dataTip) {
        this.dataTip = dataTip;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTrendRate() {
        return trendRate;
    }

    public void setTrendRate(String trendRate) {
        this.trendRate = trendRate;
    }

    public String getIsRise() {
        return isRise;
    }

    public void setIsRise(String isRise) {
        this.isRise = isRise;
    }
}
