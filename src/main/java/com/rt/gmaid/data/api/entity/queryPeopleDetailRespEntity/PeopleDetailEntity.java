/*
 * Holds one named group for QueryPeopleDetailRespEntity: a groupName, a ModuleExplainList taken
 * from the workbench query package, and a flat list of HumanDetailDetailGroup objects, all set and
 * read through plain accessors.
 */
package com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;

import java.util.List;

public class PeopleDetailEntity {

    private ModuleExplainList moduleExplainList;
    private String groupName;
    /**
     * Unlike the table entities, this is a single list of HumanDetailDetailGroup objects rather
     * than rows of cells under column titles.
     */
    private List<HumanDetailDetailGroup> dataList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ModuleExplainList getModuleExplainList() {
        return moduleExplainList;
    }

    public void setModuleExplainList(ModuleExplainList moduleExplainList) {
        this.moduleExplainList = moduleExplainList;
    }

    public List<HumanDetailDetailGroup> getDataList() {
        return dataList;
    }

    public void setDataList(List<HumanDetailDetailGroup> dataList) {
        this.dataList = dataList;
    }

}
