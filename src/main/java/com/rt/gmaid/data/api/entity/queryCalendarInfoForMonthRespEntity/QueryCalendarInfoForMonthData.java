/*
 * Month calendar payload: a contentBar string and a dataList of QueryCalendarInfoForMonth entries.
 * Both stay null until set and are returned as stored.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity;

import java.util.List;

public class QueryCalendarInfoForMonthData {

    private String contentBar;
    private List<QueryCalendarInfoForMonth> dataList;

    public String getContentBar() {
        return contentBar;
    }

    public void setContentBar(String contentBar) {
        this.contentBar = contentBar;
    }

    public List<QueryCalendarInfoForMonth> getDataList() {
        return dataList;
    }

    public void setDataList(List<QueryCalendarInfoForMonth> dataList) {
        this.dataList = dataList;
    }

}
