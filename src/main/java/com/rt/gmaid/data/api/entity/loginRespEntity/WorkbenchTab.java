/*
 * Holds the code and display name of one navigation tab as two mutable String fields, each of
 * which stays null until its setter runs.
 */
package com.rt.gmaid.data.api.entity.loginRespEntity;

/**
 * One bottom navigation tab.
 */
public class WorkbenchTab {
    private String tabCode;
    private String tabName;

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
