/*
 * Request body that carries a batch of BuryingPoint records in a single list and extends
 * BaseEntity.
 */
package com.rt.gmaid.data.api.entity.addAppLogReqEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class AddAppLogReqEntity extends BaseEntity {
    private List<BuryingPoint> list;

    public List<BuryingPoint> getList() {
        return list;
    }

    public void setList(List<BuryingPoint> list) {
        this.list = list;
    }
}
