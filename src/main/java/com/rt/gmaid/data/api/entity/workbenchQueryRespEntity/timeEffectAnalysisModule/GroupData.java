/*
 * Holds a list of Value items; Value here resolves to the class in this same package, not the one
 * in orderModule.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule;

import java.util.List;

public class GroupData {

    private List<Value> groupDataList;

    public List<Value> getGroupDataList() {
        return groupDataList;
    }

    public void setGroupDataList(List<Value> groupDataList) {
        this.groupDataList = groupDataList;
    }
}
