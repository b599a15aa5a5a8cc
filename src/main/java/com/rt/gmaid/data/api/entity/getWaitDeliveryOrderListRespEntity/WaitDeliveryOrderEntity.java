/*
 * Holds five String properties for one row, each with a plain getter and setter and null until
 * set.
 */
package com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity;

public class WaitDeliveryOrderEntity {
    /**
     * Stored as text, so no time parsing happens here.
     */
    private String passCompleteTime;
    private String boxNo;
    private String waveOrderNo;
    private String timeName;

    /**
     * A String flag rather than a boolean, so its meaning depends on the text supplied, and null
     * means unset.
     */
    private String isOverTime;

    public String getWaveOrderNo() {
        return waveOrderNo;
    }

    public void setWaveOrderNo(String waveOrderNo) {
        this.waveOrderNo = waveOrderNo;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getPassCompleteTime() {
        return passCompleteTime;
    }

    public void setPassCompleteTime(String passCompleteTime) {
        this.passCompleteTime = passCompleteTime;
    }

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }
}
