/*
 * Holds one named table: a groupName, column titles as Title objects and rows as lists of Value
 * objects. ModifyRecordEntity declares these same three fields with the same types.
 */
package com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity;

import java.util.List;

public class LimitOrderDetailEntity {

    private String groupName;
    private List<Title> columnTileList;
    /**
     * Rows are stored as given; their length is not checked against columnTileList.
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
