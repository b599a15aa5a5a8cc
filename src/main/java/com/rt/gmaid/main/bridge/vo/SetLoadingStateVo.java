package com.rt.gmaid.main.bridge.vo;

/**
 * Parameter of the page's setLoadingState call: state "1" shows the loading indicator, "0" hides
 * it, e.g. {"state":"1"}.
 */
public class SetLoadingStateVo {
    /** 加载状态 1:显示 0:隐藏 */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
