/*
 * Week calendar response: BaseEntity plus a data field of QueryCalendarInfoForWeekData, which is
 * null until set.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity;

import com.rt.gmaid.base.BaseEntity;

public class QueryCalendarInfoForWeekRespEntity extends BaseEntity {

    private QueryCalendarInfoForWeekData data;

    public QueryCalendarInfoForWeekData getData() {
        return data;
    }

    public void setData(QueryCalendarInfoForWeekData data) {
        this.data = data;
    }
}
