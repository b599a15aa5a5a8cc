package com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity;

/**
 * A column title of a limit or modify record table.
 */
public class Title {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
