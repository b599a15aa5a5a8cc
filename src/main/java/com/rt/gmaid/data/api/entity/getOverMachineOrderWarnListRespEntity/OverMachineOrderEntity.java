/*
 * Models one entry of an over-machine order warning list. It holds titles, the pack completion
 * time, the wave order number and packer details as strings, plus a list of PickBoxInfoEntity
 * records with per-box status. The accessors only store and return fields.
 */
package com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity;

import java.util.List;

public class OverMachineOrderEntity {
    private String leftTitle;
    private String rightTitle;
    private String packCompleteTime;
    private String waveOrderNo;
    /**
     * The name and number are separate fields, and nothing here enforces a link between them.
     */
    private String packEmployeeName;
    private String packEmployeeNo;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getPickBoxList. The field is null until it is set, so code that iterates
     * it must check for null first.
     */
    private List<PickBoxInfoEntity> pickBoxList;

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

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

    public List<PickBoxInfoEntity> getPickBoxList() {
        return pickBoxList;
    }

    public void setPickBoxList(List<PickBoxInfoEntity> pickBoxList) {
        this.pickBoxList = pickBoxList;
    }
}
