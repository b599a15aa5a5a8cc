/*
 * Response entity of four String values read and written through plain accessors with no
 * conversion. The count-like values arrive as text, so callers must parse them before doing any
 * arithmetic, and a null stays null.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetWaitingPackDetailRespEntity extends BaseEntity {
    private String waitingPackNum;
    private String workingNum;
    private String freeNum;
    /**
     * isNeedAdd is a String rather than a boolean, so callers compare its text value themselves.
     */
    private String isNeedAdd;

    public String getWaitingPackNum() {
        return waitingPackNum;
    }

    public void setWaitingPackNum(String waitingPackNum) {
        this.waitingPackNum = waitingPackNum;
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
