package com.rt.gmaid.main.home.event;

/**
 * EventBus event asking for the message count to be reloaded. tabCode names the home tab that
 * posted it, e.g. "010000" or "030000".
 */
public class RefreshMsgCountEvent {
    private String tabCode;

    public RefreshMsgCountEvent(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }
}
