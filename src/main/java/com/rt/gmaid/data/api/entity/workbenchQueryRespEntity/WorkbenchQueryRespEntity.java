/*
 * Reply body for a workbench query, extending BaseEntity with the page count, a default area, the
 * store-type tabs and the Module entries that make up the page.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class WorkbenchQueryRespEntity extends BaseEntity {
    /**
     * A numeric String; callers parse it with Integer.parseInt.
     */
    private String totalPages;
    private DefaultArea defaultArea;
    /**
     * Each Tab holds a tabId and a tabName.
     */
    private List<Tab> tabList;
    private List<Module> dataList;

    /**
     * Returns the raw String; Integer.parseInt throws NumberFormatException if the value is null
     * or not a number.
     */
    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public DefaultArea getDefaultArea() {
        return defaultArea;
    }

    public void setDefaultArea(DefaultArea defaultArea) {
        this.defaultArea = defaultArea;
    }

    public List<Tab> getTabList() {
        return tabList;
    }

    public void setTabList(List<Tab> tabList) {
        this.tabList = tabList;
    }

    public List<Module> getDataList() {
        return dataList;
    }

    public void setDataList(List<Module> dataList) {
        this.dataList = dataList;
    }
}
