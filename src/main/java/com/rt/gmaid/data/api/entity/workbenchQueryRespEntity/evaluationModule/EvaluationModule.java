/*
 * Module content that adds a list of evaluation Store rows to the fields inherited from
 * HeaderModule; the list is stored by reference.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.evaluationModule;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;

import java.util.List;

/**
 * Content of module type 7.
 */
public class EvaluationModule extends HeaderModule {
    private List<Store> storeList;

    public List<Store> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<Store> storeList) {
        this.storeList = storeList;
    }
}
