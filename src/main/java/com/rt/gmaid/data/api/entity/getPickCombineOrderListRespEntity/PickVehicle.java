/*
 * Holds one pick vehicle's number, status text and two separate colour strings. Each has a plain
 * getter and setter that pass the value through unchanged.
 */
package com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity;

public class PickVehicle {
    private String pickVehicleNo;
    private String pickVehicleStatus;
    /**
     * pickVehicleStatusColor and statusColor are stored independently and setting one never
     * updates the other, so code that reads a colour must use whichever field its sender fills.
     */
    private String pickVehicleStatusColor;
    private String statusColor;

    public String getPickVehicleNo() {
        return pickVehicleNo;
    }

    public void setPickVehicleNo(String pickVehicleNo) {
        this.pickVehicleNo = pickVehicleNo;
    }

    public String getPickVehicleStatus() {
        return pickVehicleStatus;
    }

    public void setPickVehicleStatus(String pickVehicleStatus) {
        this.pickVehicleStatus = pickVehicleStatus;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getPickVehicleStatusColor() {
        return pickVehicleStatusColor;
    }

    public void setPickVehicleStatusColor(String pickVehicleStatusColor) {
        this.pickVehicleStatusColor = pickVehicleStatusColor;
    }
}
