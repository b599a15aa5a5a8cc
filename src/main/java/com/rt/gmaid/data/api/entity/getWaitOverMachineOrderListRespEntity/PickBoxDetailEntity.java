/*
 * Holds one pick box's over-machine record as plain strings: box number, status, time, a colour
 * value for the status and an over-machine flag. Instances sit in the pickBoxList of
 * WaitMachineOrderEntity and carry no logic, so each value is returned exactly as it was set,
 * including null.
 */
package com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity;

public class PickBoxDetailEntity {
    private String pickBoxNo;       //拣货箱号
    private String overMachineStatus;   //过机状态
    private String overMachineTime;     //过机时间
    private String statusColor;     //状态颜色
    /**
     * The flag is kept as text and no values are checked here, so callers compare the string
     * themselves.
     */
    private String isOverMachine;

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

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getIsOverMachine() {
        return isOverMachine;
    }

    public void setIsOverMachine(String isOverMachine) {
        this.isOverMachine = isOverMachine;
    }
}
