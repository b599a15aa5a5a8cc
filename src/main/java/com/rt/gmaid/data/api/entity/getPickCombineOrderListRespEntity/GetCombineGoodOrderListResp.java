/*
 * Describes one pick order in the combine-goods order list. It holds the area, completion time,
 * order number, picker name and number, stall number, an overtime flag and the list of PickVehicle
 * entries used for the order. Every accessor only stores and returns its field, so no value is
 * checked or derived.
 */
package com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity;

import java.util.List;

public class GetCombineGoodOrderListResp {
    private String pickAreaName;
    private String pickCompleteTime;
    private String pickOrderNo;
    private String pickEmployeeName;
    private String pickEmployeeNo;
    private String stallNo;
    /**
     * The overtime flag is a string, not a boolean, so callers decide which text counts as true.
     * Boolean.parseBoolean, for example, gives false for anything except "true", ignoring case.
     */
    private String isOverTime;

    /**
     * Null until it is set, and the setter keeps the caller's own list rather than a copy.
     */
    private List<PickVehicle> pickVehicleList;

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

    public List<PickVehicle> getPickVehicleList() {
        return pickVehicleList;
    }

    public void setPickVehicleList(List<PickVehicle> pickVehicleList) {
        this.pickVehicleList = pickVehicleList;
    }
}
