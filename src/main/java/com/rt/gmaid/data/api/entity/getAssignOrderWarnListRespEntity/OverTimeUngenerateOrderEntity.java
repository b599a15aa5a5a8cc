/*
 * One row of the assign warning list: a rightTitle text, plus a wave order number and its creation
 * time. All three are text and stay null until set.
 */
package com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity;

/**
 * 描述：超时未生成波次单
 */
public class OverTimeUngenerateOrderEntity {
    private String rightTitle;
    private String waveOrderNo;
    /**
     * The creation time is kept as text and is never parsed here.
     */
    private String waveOrderCreateTime;

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getWaveOrderNo() {
        return waveOrderNo;
    }

    public void setWaveOrderNo(String waveOrderNo) {
        this.waveOrderNo = waveOrderNo;
    }

    public String getWaveOrderCreateTime() {
        return waveOrderCreateTime;
    }

    public void setWaveOrderCreateTime(String waveOrderCreateTime) {
        this.waveOrderCreateTime = waveOrderCreateTime;
    }
}
