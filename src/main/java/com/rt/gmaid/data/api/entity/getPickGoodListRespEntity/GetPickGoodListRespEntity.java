/*
 * Adds a GetPickGoodEntity list to BaseEntity's fields; the list is null until setDataList runs,
 * and getDataList returns that same reference.
 */
package com.rt.gmaid.data.api.entity.getPickGoodListRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetPickGoodListRespEntity extends BaseEntity {
    private List<GetPickGoodEntity> dataList;

    public List<GetPickGoodEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<GetPickGoodEntity> dataList) {
        this.dataList = dataList;
    }
}
