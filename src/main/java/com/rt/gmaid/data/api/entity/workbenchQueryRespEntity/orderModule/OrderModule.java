package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;

import java.util.List;

/**
 * Content of module types 1, 6 and 8. Extends HeaderModule so it can be the head row.
 */
public class OrderModule extends HeaderModule {
    private List<DataList> dataList;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }
}
