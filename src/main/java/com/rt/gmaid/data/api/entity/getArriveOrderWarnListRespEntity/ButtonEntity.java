package com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity;

/**
 * One range tab of the arrive warning list.
 */
public class ButtonEntity {
    private String buttonName;
    private Integer minRange;//分钟下限
    /**
     * May be null, meaning no upper bound, so it must stay a reference type.
     */
    private Integer maxRange;//分钟上限

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public Integer getMinRange() {
        return minRange;
    }

    public void setMinRange(Integer minRange) {
        this.minRange = minRange;
    }

    public Integer getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(Integer maxRange) {
        this.maxRange = maxRange;
    }
}
