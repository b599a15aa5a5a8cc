/*
 * Warning entry with six Strings plus a target URL, each reached through plain getters and
 * setters. As in MonitorWarningContent, only targetUrl is annotated with @NotApi.
 */
package com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity;

import com.rt.gmaid.base.NotApi;

public class StockoutWarningContent {
    private String iconPicUrl;
    private String rtNo;
    private String courseCode;
    private String courseName;
    /**
     * availableQty is kept as a String, so callers must parse it before doing arithmetic or
     * comparisons, and a non-numeric value is accepted.
     */
    private String availableQty;
    private String msgName;
    @NotApi
    private String targetUrl;

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    public String getRtNo() {
        return rtNo;
    }

    public void setRtNo(String rtNo) {
        this.rtNo = rtNo;
    }

    /**
     * courseName and courseCode are set separately; nothing here keeps them matched to each other.
     */
    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getMsgName() {
        return msgName;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }
}
