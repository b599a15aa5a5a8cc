/*
 * Represents one overtime unboxed wave-order entry in the package-order warning list. It holds
 * wave and packer details, display titles, time strings, two counts, a flag, and a list of
 * UnboxVehicleInfoEntity items named content. The fields are independent: each accessor stores or
 * returns its value with no checks, and nothing recomputes the counts from the list.
 */
package com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity;

import java.util.List;

public class OverTimeUnboxOrderEntity {

    private String contentName;
    private String waveStatus;//波次单状态
    private String packEmployeeName;
    private String packEmployeeNo;
    private String leftTitle;
    private String rightTitle;
    private String waveFinishPickTime;
    private String waveOrderNo;
    /**
     * The times here are plain strings, so sorting or comparing them needs parsing by the caller;
     * no format is enforced.
     */
    private String boxArriveLasttime;

    /**
     * The counts are boxed Integer values and can be null. Auto-unboxing, as in int n =
     * getWorkingNum(), throws NullPointerException when the count was never set.
     */
    private Integer workingNum;//工作中的数目
    private Integer waitingPackNum;//等待开始封箱的数目

    /**
     * Held as a string rather than a boolean, so any test must match the exact text the sender
     * uses; this class does not interpret it.
     */
    private String isNeedAdd;

    /**
     * The setter keeps the given list reference, so edits to the caller's list appear here; the
     * field is null until setContent runs.
     */
    private List<UnboxVehicleInfoEntity> content;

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

    public String getWaveFinishPickTime() {
        return waveFinishPickTime;
    }

    public void setWaveFinishPickTime(String waveFinishPickTime) {
        this.waveFinishPickTime = waveFinishPickTime;
    }

    public String getWaveOrderNo() {
        return waveOrderNo;
    }

    public void setWaveOrderNo(String waveOrderNo) {
        this.waveOrderNo = waveOrderNo;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public List<UnboxVehicleInfoEntity> getContent() {
        return content;
    }

    public void setContent(List<UnboxVehicleInfoEntity> content) {
        this.content = content;
    }

    public Integer getWorkingNum() {
        return workingNum;
    }

    public void setWorkingNum(Integer workingNum) {
        this.workingNum = workingNum;
    }

    public Integer getWaitingPackNum() {
        return waitingPackNum;
    }

    public void setWaitingPackNum(Integer waitingPackNum) {
        this.waitingPackNum = waitingPackNum;
    }

    public String getIsNeedAdd() {
        return isNeedAdd;
    }

    public void setIsNeedAdd(String isNeedAdd) {
        this.isNeedAdd = isNeedAdd;
    }
}
