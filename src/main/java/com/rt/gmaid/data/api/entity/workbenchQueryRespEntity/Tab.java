package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity;

/**
 * A store-type tab; tabId is sent back as storeType.
 */
public class Tab {
    private String tabId;
    private String tabName;

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
