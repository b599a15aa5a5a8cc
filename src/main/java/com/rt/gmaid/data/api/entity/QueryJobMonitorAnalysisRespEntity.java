/*
 * Response entity holding a top tip text and a list of Module items from the
 * workbenchQueryRespEntity package.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class QueryJobMonitorAnalysisRespEntity extends BaseEntity {
    //头部提醒文字
    private String topTip;
    /**
     * Module is written fully qualified instead of imported, and the setter stores the given list
     * reference without copying it.
     */
    private List<com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module> dataList;

    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public List<com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module> getDataList() {
        return dataList;
    }

    public void setDataList(List<com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module> dataList) {
        this.dataList = dataList;
    }

}
