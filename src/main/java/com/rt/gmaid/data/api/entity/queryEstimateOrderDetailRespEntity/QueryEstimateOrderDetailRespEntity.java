/*
 * Extends BaseEntity with a single data field holding one EstimateOrderDetailEntity rather than a
 * list.
 */
package com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity;

import com.rt.gmaid.base.BaseEntity;

public class QueryEstimateOrderDetailRespEntity extends BaseEntity {

    /**
     * Null until setData is called.
     */
    private EstimateOrderDetailEntity data;

    public EstimateOrderDetailEntity getData() {
        return data;
    }

    public void setData(EstimateOrderDetailEntity data) {
        this.data = data;
    }

}
