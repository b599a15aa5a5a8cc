/*
 * Holds the payload of QueryEstimateOrderDetailRespEntity as two independent lists, one of
 * EstimateOrderEntity objects and one of ModifyRecordEntity groups, each set and read as a whole.
 */
package com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity;

import java.util.List;

public class EstimateOrderDetailEntity {

    private List<EstimateOrderEntity> estimateOrderdataList;  // 已预估单
    private List<ModifyRecordEntity>  modifyRecordList;  // 修改记录

    /**
     * Returns the stored reference itself, so changes to the returned list show up here; it is
     * null until the setter runs.
     */
    public List<EstimateOrderEntity> getEstimateOrderdataList() {
        return estimateOrderdataList;
    }

    public void setEstimateOrderdataList(List<EstimateOrderEntity> estimateOrderdataList) {
        this.estimateOrderdataList = estimateOrderdataList;
    }

    public List<ModifyRecordEntity> getModifyRecordList() {
        return modifyRecordList;
    }

    public void setModifyRecordList(List<ModifyRecordEntity> modifyRecordList) {
        this.modifyRecordList = modifyRecordList;
    }

}
