/*
 * Extends BaseEntity with a data list of LimitOrderDetailEntity tables, so one response can carry
 * several groups, each with its own columns and rows.
 */
package com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class QueryLimitOrderDetailRespEntity extends BaseEntity {

    private List<LimitOrderDetailEntity> data;

    public List<LimitOrderDetailEntity> getData() {
        return data;
    }

    public void setData(List<LimitOrderDetailEntity> data) {
        this.data = data;
    }

}
