/*
 * Holds the over-machine state of one pick box: its box number, status text, time and a colour
 * string. Plain accessors store and return each value unchanged.
 */
package com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity;

public class PickBoxInfoEntity {

    private String pickBoxNo;
    private String overMachineStatus;
    private String overMachineTime;
    /**
     * No colour format is checked; whatever string the setter receives, null included, is what
     * getStatusColor returns.
     */
    private String statusColor;

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getPickBoxNo() {
        return pickBoxNo;
    }

    public void setPickBoxNo(String pickBoxNo) {
        this.pickBoxNo = pickBoxNo;
    }

    public String getOverMachineStatus() {
        return overMachineStatus;
    }

    public void setOverMachineStatus(String overMachineStatus) {
        this.overMachineStatus = overMachineStatus;
    }

    public String getOverMachineTime() {
        return overMachineTime;
    }

    public void setOverMachineTime(String overMachineTime) {
        this.overMachineTime = overMachineTime;
    }
}
