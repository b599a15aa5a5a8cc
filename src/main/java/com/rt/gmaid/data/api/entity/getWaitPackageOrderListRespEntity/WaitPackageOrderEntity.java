/*
 * Carries one row of the waiting-for-packing list: stall number, time the last box was scanned on
 * arrival, current wave status, packing employee and overtime flag. Every value is a string held
 * as set, so times and statuses are neither parsed nor checked here.
 */
package com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity;

/**
 * 0	stallNo	档口号
 * 1	boxArriveLasttime	最后一箱扫描到货时间
 * 2	waveStatus	当前状态
 * 3	packEmployeeName	打包人员姓名
 * 4	packEmployeeNo     	打包人员工号
 * 5	isOverTime 		是否超时
 */
public class WaitPackageOrderEntity {
    private String stallNo;
    /**
     * The time stays text, so ordering or comparing rows by it depends on the format the sender
     * uses.
     */
    private String boxArriveLasttime;
    private String waveStatus;
    private String packEmployeeName;
    private String packEmployeeNo;
    /**
     * The overtime flag is text with no default, so it reads as null until assigned.
     */
    private String isOverTime;

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public String getBoxArriveLasttime() {
        return boxArriveLasttime;
    }

    public void setBoxArriveLasttime(String boxArriveLasttime) {
        this.boxArriveLasttime = boxArriveLasttime;
    }

    public String getWaveStatus() {
        return waveStatus;
    }

    public void setWaveStatus(String waveStatus) {
        this.waveStatus = waveStatus;
    }

    public String getPackEmployeeName() {
        return packEmployeeName;
    }

    public void setPackEmployeeName(String packEmployeeName) {
        this.packEmployeeName = packEmployeeName;
    }

    public String getPackEmployeeNo() {
        return packEmployeeNo;
    }

    public void setPackEmployeeNo(String packEmployeeNo) {
        this.packEmployeeNo = packEmployeeNo;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }
}
