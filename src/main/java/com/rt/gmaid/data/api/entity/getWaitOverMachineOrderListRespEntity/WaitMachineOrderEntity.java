/*
 * Describes one packed wave order awaiting its machine pass: pack completion time, wave order
 * number, packing employee name and number, and an overtime flag, all as strings, plus the list of
 * its pick boxes. The class only stores what is set and does not convert, validate or copy
 * anything.
 */
package com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity;

import java.util.List;

public class WaitMachineOrderEntity {

    private String packCompleteTime;    //打包完成时间
    private String waveOrderNo;         //波次单号
    private String packEmployeeName;    //打包人员名称
    private String packEmployeeNo;      //打包人员工号

    private String isOverTime;      //是否超时
    /**
     * Each element is a PickBoxDetailEntity, and the field stays null until set, so readers should
     * handle a missing list.
     */
    private List<PickBoxDetailEntity> pickBoxList;

    public String getPackCompleteTime() {
        return packCompleteTime;
    }

    public void setPackCompleteTime(String packCompleteTime) {
        this.packCompleteTime = packCompleteTime;
    }

    public String getWaveOrderNo() {
        return waveOrderNo;
    }

    public void setWaveOrderNo(String waveOrderNo) {
        this.waveOrderNo = waveOrderNo;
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

    /**
     * Returns the stored list itself, so changes made through it are seen by this entity.
     */
    public List<PickBoxDetailEntity> getPickBoxList() {
        return pickBoxList;
    }

    public void setPickBoxList(List<PickBoxDetailEntity> pickBoxList) {
        this.pickBoxList = pickBoxList;
    }
}
