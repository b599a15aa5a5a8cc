/*
 * Extends BaseEntity with a data list of PeopleDetailEntity groups, one per groupName.
 */
package com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class QueryPeopleDetailRespEntity extends BaseEntity {

    private List<PeopleDetailEntity> data;

    public List<PeopleDetailEntity> getData() {
        return data;
    }

    public void setData(List<PeopleDetailEntity> data) {
        this.data = data;
    }

}
