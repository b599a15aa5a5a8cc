/*
 * Week calendar payload holding only a dataList of QueryCalendarInfoForWeek entries, returned as
 * the same list that was set.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity;

import java.util.List;

public class QueryCalendarInfoForWeekData {

    private List<QueryCalendarInfoForWeek> dataList;

    public List<QueryCalendarInfoForWeek> getDataList() {
        return dataList;
    }

    public void setDataList(List<QueryCalendarInfoForWeek> dataList) {
        this.dataList = dataList;
    }

}
