package com.rt.gmaid.data.api.entity.getReportFormListRespEntity;

import java.util.List;

/**
 * One tab of the report page.
 */
public class ReportFormList {
    private String groupName;
    /**
     * Sent as the buried point type of a report row tap.
     */
    private String groupCode;
    private List<ReportForm> dataList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public List<ReportForm> getDataList() {
        return dataList;
    }

    public void setDataList(List<ReportForm> dataList) {
        this.dataList = dataList;
    }
}
