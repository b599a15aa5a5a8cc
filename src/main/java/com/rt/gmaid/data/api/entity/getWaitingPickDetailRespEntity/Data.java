/*
 * Holds one pick area's workload figures: waiting and in-progress pick order counts, free picker
 * count and a need-add flag. The counts are strings, so any arithmetic or comparison needs the
 * caller to parse them and handle null or non-numeric text.
 */
package com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity;

/**
 * 0	pickAreaName	拣货区名称
 * 1	waitingPickNum	待分配拣货单数量
 * 2	workingNum		拣货中拣货单数量
 * 3	freeNum			空闲拣货员数量
 */
public class Data {
    private String pickAreaName;
    private String waitingPickNum;
    private String workingNum;
    private String freeNum;
    /**
     * The flag is kept as text with no default, so it is null until set.
     */
    private String isNeedAdd;

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

    public String getWaitingPickNum() {
        return waitingPickNum;
    }

    public void setWaitingPickNum(String waitingPickNum) {
        this.waitingPickNum = waitingPickNum;
    }

    public String getWorkingNum() {
        return workingNum;
    }

    public void setWorkingNum(String workingNum) {
        this.workingNum = workingNum;
    }

    public String getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(String freeNum) {
        this.freeNum = freeNum;
    }

    public String getIsNeedAdd() {
        return isNeedAdd;
    }

    public void setIsNeedAdd(String isNeedAdd) {
        this.isNeedAdd = isNeedAdd;
    }
}
