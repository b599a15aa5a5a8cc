/*
 * Adds a ReportFormList list to BaseEntity's fields; the list is stored and returned as is, null
 * until set.
 */
package com.rt.gmaid.data.api.entity.getReportFormListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetReportFormListRespEntity extends BaseEntity {
    private List<ReportFormList> data;

    public List<ReportFormList> getData() {
        return data;
    }

    public void setData(List<ReportFormList> data) {
        this.data = data;
    }

}
