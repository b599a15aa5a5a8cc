/*
 * Mixes four String properties with two Integer counts, each accessed through an unchecked getter
 * and setter.
 */
package com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity;

/**
 * 描述：超时未绑定波次订单
 * -------------------
 */

public class OverTimeUnrabOrderEntity {
    private String waveCreatePickTime;
    /**
     * The counts are boxed Integer, so they start as null rather than 0, and unboxing an unset
     * value into an int throws NullPointerException.
     */
    private Integer pickOrderNum;
    private Integer workingNum;
    /**
     * Unlike the counts, this flag is a String, so its meaning rests on the text a producer puts
     * in.
     */
    private String isNeedAdd;
    /**
     * The title fields are free text with no link to the counts.
     */
    private String leftTitle;
    private String rightTitle;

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

    public String getWaveCreatePickTime() {
        return waveCreatePickTime;
    }

    public void setWaveCreatePickTime(String waveCreatePickTime) {
        this.waveCreatePickTime = waveCreatePickTime;
    }

    public Integer getPickOrderNum() {
        return pickOrderNum;
    }

    public void setPickOrderNum(Integer pickOrderNum) {
        this.pickOrderNum = pickOrderNum;
    }

    public Integer getWorkingNum() {
        return workingNum;
    }

    public void setWorkingNum(Integer workingNum) {
        this.workingNum = workingNum;
    }

    public String getIsNeedAdd() {
        return isNeedAdd;
    }

    public void setIsNeedAdd(String isNeedAdd) {
        this.isNeedAdd = isNeedAdd;
    }
}
