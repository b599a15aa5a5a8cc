/*
 * One cell of a transport detail group: a caption, a value, an optional link, an optional picture
 * URL and a buriedPointType code. Each is a String that stays null until it is set.
 */
package com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity;

public class DetailGroup {
    private String title;
    /**
     * The value shown under the title (getDate, as TransportPlateModuleBodyGridViewAdapter
     * reads it).
     */
    private String date;
    /**
     * targetUrl and picUrl are independent, so a cell may carry either one, both or neither.
     */
    private String targetUrl;
    private String picUrl;//图片行的图片
    private String buriedPointType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }
}
