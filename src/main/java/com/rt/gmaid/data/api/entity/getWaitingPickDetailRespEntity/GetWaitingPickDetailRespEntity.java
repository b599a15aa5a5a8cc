package com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetWaitingPickDetailRespEntity extends BaseEntity {
    /**
     * One row per pick area; null until set.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
