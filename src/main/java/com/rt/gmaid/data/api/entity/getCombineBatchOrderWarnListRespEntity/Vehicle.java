/*
 * One vehicle entry in OverTimeUncombineBatchOrderEntity's list, holding a number, a status and a
 * status color as plain Strings with direct accessors.
 */
package com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity;

public class Vehicle {
    private String pickVehicleNo;
    private String pickVehicleStatus;
    /**
     * statusColor is set independently of pickVehicleStatus; nothing here derives one from the
     * other.
     */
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
}
