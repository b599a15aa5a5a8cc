package com.rt.gmaid.data.api.entity.getWorktableRespEntity;

import java.io.Serializable;

/**
 * Serializable because MessageModule carries a list of these through an intent extra.
 */
public class SetDisplayMenuItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataId;
    private String dataName;
    /**
     * 1 shown, 0 hidden. A primitive, so an absent value reads 0 rather than throwing on
     * the == 1 tests.
     */
    private int isDisplay;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }
}
