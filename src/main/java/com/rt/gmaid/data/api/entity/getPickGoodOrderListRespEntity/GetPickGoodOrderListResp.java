/*
 * Carries one row of order data as seven String properties, each read and written through a plain
 * getter and setter with no checks or conversion. Every property starts as null and keeps whatever
 * the caller passes, so empty strings, nulls and any format for times or flags pass through
 * unchanged.
 */
package com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity;

public class GetPickGoodOrderListResp {
    private String pickAreaName;
    private String pickOrderNo;
    private String pickStartTime;
    private String pickEmployeeName;
    private String pickEmployeeNo;
    private String stallNo;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text, and a null here
     * means it was never set.
     */
    private String isOverTime;

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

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

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }
}
