/*
 * Module content that adds a list of time-effect DataList rows, from this package, to the fields
 * inherited from HeaderModule; the list is stored by reference.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;

import java.util.List;

/**
 * Content of module type 5.
 */
public class TimeEffectAnalysisModule extends HeaderModule {
    private List<DataList> dataList;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }
}
