/*
 * Holds one row of a delivery-order warning response as six string fields. Each field has a plain
 * getter and setter that store and return the value unchanged, with no validation or conversion.
 */
package com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity;

public class OverTimeUnreceivedOrderEntity {

    /**
     * Every field starts as null and stays null until its setter runs, so code reading a partly
     * filled row must allow for null in any of them.
     */
    private String timeName;
    private String boxNo;
    private String leftTitle;
    private String rightTitle;

    private String waveOrderNo;
    /**
     * Kept as a string, so no time format is checked here; any parsing is left to the caller.
     */
    private String packCompleteTime;

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getWaveOrderNo() {
        return waveOrderNo;
    }

    public void setWaveOrderNo(String waveOrderNo) {
        this.waveOrderNo = waveOrderNo;
    }

    public String getPackCompleteTime() {
        return packCompleteTime;
    }

    public void setPackCompleteTime(String packCompleteTime) {
        this.packCompleteTime = packCompleteTime;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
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
}
