/*
 * Holds six String properties, each exposed by an unchecked getter and setter pair, so values stay
 * null until set and are returned exactly as stored.
 */
package com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity;

/**
 * 描述：超时未捡货订单实体类
 * -------------------
 */

public class OverTimeUnpickedOrderEntity {
    /**
     * The start time is held as text, so no parsing or time zone handling happens here.
     */
    private String pickStartTime;
    private String pickOrderNo;
    private String pickEmployeeName;
    private String pickEmployeeNo;
    /**
     * rightTitle and leftTitle are plain text slots alongside the order fields; nothing here fills
     * them or ties them to the other properties, so whoever builds the object must set them.
     */
    private String rightTitle;
    private String leftTitle;

    public String getPickStartTime() {
        return pickStartTime;
    }

    public void setPickStartTime(String pickStartTime) {
        this.pickStartTime = pickStartTime;
    }

    public String getPickOrderNo() {
        return pickOrderNo;
    }

    public void setPickOrderNo(String pickOrderNo) {
        this.pickOrderNo = pickOrderNo;
    }

    public String getPickEmployeeName() {
        return pickEmployeeName;
    }

    public void setPickEmployeeName(String pickEmployeeName) {
        this.pickEmployeeName = pickEmployeeName;
    }

    public String getPickEmployeeNo() {
        return pickEmployeeNo;
    }

    public void setPickEmployeeNo(String pickEmployeeNo) {
        this.pickEmployeeNo = pickEmployeeNo;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }
}
