/*
 * Holds a list of TransportDetailEntity items in one response object, read and replaced only
 * through a plain getter and setter.
 */
package com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class QueryTransportDetailRespEntity extends BaseEntity {

    private List<TransportDetailEntity> data ;

    public List<TransportDetailEntity> getData() {
        return data;
    }

    public void setData(List<TransportDetailEntity> data) {
        this.data = data;
    }
}
