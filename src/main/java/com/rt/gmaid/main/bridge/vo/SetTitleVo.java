package com.rt.gmaid.main.bridge.vo;

/**
 * Parameter of the page's setTitle call: the header title to show, e.g. {"title":"报表"}.
 */
public class SetTitleVo {
    /** 标题 */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
