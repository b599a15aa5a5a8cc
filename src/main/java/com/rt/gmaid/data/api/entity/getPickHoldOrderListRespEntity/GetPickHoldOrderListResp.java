/*
 * Stores five String properties behind plain getters and setters that neither validate nor copy,
 * so each value is null until set.
 */
package com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity;

/**
 * 描述: 已捡未绑定波次订单是否超时列表实体类
 * -------------------
 */

public class GetPickHoldOrderListResp {
    /**
     * Kept as a String, so no date parsing or comparison happens in this class.
     */
    private String waveCreatePickTime;
    private String pickOrderNo;
    private String stallNo;
    /**
     * Held as text rather than a boolean, so any check against it depends on the string value the
     * producer sends.
     */
    private String isOverTime;
    private String pickAreaName;//冷冻区  例如：冷冻区

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

    public String getWaveCreatePickTime() {
        return waveCreatePickTime;
    }

    public void setWaveCreatePickTime(String waveCreatePickTime) {
        this.waveCreatePickTime = waveCreatePickTime;
    }

    public String getPickOrderNo() {
        return pickOrderNo;
    }

    public void setPickOrderNo(String pickOrderNo) {
        this.pickOrderNo = pickOrderNo;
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
