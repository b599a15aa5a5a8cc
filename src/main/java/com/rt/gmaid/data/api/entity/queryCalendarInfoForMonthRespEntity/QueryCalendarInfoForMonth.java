/*
 * Groups the days of one month under a heading, pairing groupName with the list of
 * QueryCalendarInfoForMonthDay entries shown beneath it.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity;

import java.util.List;

public class QueryCalendarInfoForMonth {
    private String groupName;//月份标题
    /**
     * Kept by reference, and null until it is set.
     */
    private List<QueryCalendarInfoForMonthDay> dateList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<QueryCalendarInfoForMonthDay> getDateList() {
        return dateList;
    }

    public void setDateList(List<QueryCalendarInfoForMonthDay> dateList) {
        this.dateList = dateList;
    }
}
