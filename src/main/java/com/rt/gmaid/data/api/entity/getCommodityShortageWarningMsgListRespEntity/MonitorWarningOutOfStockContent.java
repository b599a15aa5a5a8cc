/*
 * Card body of an out-of-stock job monitor warning. It carries text about the goods, where they
 * sit and who picks them, plus a targetUrl marked @NotApi, with plain getters and setters only.
 */
package com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity;

import com.rt.gmaid.base.NotApi;

/**
 * Card body of a job monitor warning with msgType "12" (out of stock).
 */
public class MonitorWarningOutOfStockContent {
    /**
     * picUrl stays null when absent; nothing here supplies a default image address.
     */
    private String picUrl;
    private String goodsName;
    /**
     * rtNo is kept as text, so any leading zeros in it survive.
     */
    private String rtNo;
    private String pickAreaName;
    private String shelfNo;
    private String classTypeName;
    /**
     * pickerName and pickerEmployeeNo are separate fields; either can be null while the other is
     * set.
     */
    private String pickerName;
    private String pickerEmployeeNo;
    /**
     * Copied from the Icon by the adapter; not part of the content JSON.
     */
    @NotApi
    private String targetUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRtNo() {
        return rtNo;
    }

    public void setRtNo(String rtNo) {
        this.rtNo = rtNo;
    }

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

    public String getShelfNo() {
        return shelfNo;
    }

    public void setShelfNo(String shelfNo) {
        this.shelfNo = shelfNo;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getPickerName() {
        return pickerName;
    }

    public void setPickerName(String pickerName) {
        this.pickerName = pickerName;
    }

    public String getPickerEmployeeNo() {
        return pickerEmployeeNo;
    }

    public void setPickerEmployeeNo(String pickerEmployeeNo) {
        this.pickerEmployeeNo = pickerEmployeeNo;
    }

    /**
     * Returns null until setTargetUrl runs, since no constructor or field default fills it.
     */
    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * Holds whatever address the caller passes; this class neither checks nor builds it.
     */
    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
