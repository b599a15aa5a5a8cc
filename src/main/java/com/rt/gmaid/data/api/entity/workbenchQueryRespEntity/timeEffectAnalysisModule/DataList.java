/*
 * One row of the time-effect block: a title, its GroupData groups and a buriedPointType code, plus
 * index and total, which place the row within the block.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule;

import com.rt.gmaid.base.NotApi;

import java.util.List;

public class DataList {
    private String title;
    /**
     * Stored by reference, and null until set.
     */
    private List<GroupData> groupData;
    private String buriedPointType;
    /**
     * index and total are set by the adapter to place the row in its block.
     */
    @NotApi
    private int index;
    @NotApi
    private int total;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GroupData> getGroupData() {
        return groupData;
    }

    public void setGroupData(List<GroupData> groupData) {
        this.groupData = groupData;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
