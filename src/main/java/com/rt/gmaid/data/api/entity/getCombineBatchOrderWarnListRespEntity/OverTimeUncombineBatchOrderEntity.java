/*
 * Response item describing one pick order with display titles, employee details, a target URL and
 * a nested list of Vehicle entries. Every field except pickVehicleList is a String, and each
 * accessor stores or returns the field directly without checks.
 */
package com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity;

import java.util.List;

public class OverTimeUncombineBatchOrderEntity {
    /**
     * rightTitle and leftTitle are independent strings stored next to the order fields; neither is
     * derived from them here.
     */
    private String rightTitle;
    private String leftTitle;

    private String pickAreaName;
    /**
     * pickCompleteTime is a String, so ordering or comparing times needs parsing outside this
     * class.
     */
    private String pickCompleteTime;
    private String pickOrderNo;
    private String pickEmployeeName;
    private String pickEmployeeNo;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * later changes to the list show through this object; null is stored as is.
     */
    private List<Vehicle> pickVehicleList;
    private String targetUrl;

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

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

    public String getPickCompleteTime() {
        return pickCompleteTime;
    }

    public void setPickCompleteTime(String pickCompleteTime) {
        this.pickCompleteTime = pickCompleteTime;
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

    public List<Vehicle> getPickVehicleList() {
        return pickVehicleList;
    }

    public void setPickVehicleList(List<Vehicle> pickVehicleList) {
        this.pickVehicleList = pickVehicleList;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
