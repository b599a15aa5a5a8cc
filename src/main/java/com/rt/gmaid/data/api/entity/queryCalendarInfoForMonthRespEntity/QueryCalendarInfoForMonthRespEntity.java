/*
 * Month calendar response: BaseEntity plus one data field holding a QueryCalendarInfoForMonthData,
 * which is null until set.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity;

import com.rt.gmaid.base.BaseEntity;

public class QueryCalendarInfoForMonthRespEntity extends BaseEntity {

    private QueryCalendarInfoForMonthData data;

    public QueryCalendarInfoForMonthData getData() {
        return data;
    }

    public void setData(QueryCalendarInfoForMonthData data) {
        this.data = data;
    }

}
