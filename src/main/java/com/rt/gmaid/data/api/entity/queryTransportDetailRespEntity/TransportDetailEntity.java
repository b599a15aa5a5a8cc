package com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity;

import java.util.List;

/**
 * A group with a blank groupName is shown as a picture row.
 */
public class TransportDetailEntity {
    private String groupName;
    private List<DetailGroup> dataList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<DetailGroup> getDataList() {
        return dataList;
    }

    public void setDataList(List<DetailGroup> dataList) {
        this.dataList = dataList;
    }
}
