/*
 * Describes one group as a table: a groupName, a list of column Title entries and rows made of
 * Value cells, reusing the Title and Value types from the limit-order detail package.
 */
package com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity;

import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Value;

import java.util.List;

public class ModifyRecordEntity {

    private String groupName;
    private List<Title> columnTileList;
    /**
     * Each inner list is one row of cells; nothing here checks that a row holds as many Value
     * entries as columnTileList holds titles, or that either list is non-null.
     */
    private List<List<Value>> dataList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Title> getColumnTileList() {
        return columnTileList;
    }

    public void setColumnTileList(List<Title> columnTileList) {
        this.columnTileList = columnTileList;
    }

    public List<List<Value>> getDataList() {
        return dataList;
    }

    public void setDataList(List<List<Value>> dataList) {
        this.dataList = dataList;
    }

}
