/*
 * One row of the assign order list: a wave order number, its creation time and an overtime flag.
 * Each is kept as text and stays null until set.
 */
package com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity;

public class GetAssignOrderListResp {
    private String waveOrderNo;//波次单号
    /**
     * The creation time is kept as text; nothing here parses or checks its format.
     */
    private String waveOrderCreateTime;//波次单生成时间
    /**
     * Text flag: only "1" means overtime.
     */
    private String isOverTime;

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

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }
}
