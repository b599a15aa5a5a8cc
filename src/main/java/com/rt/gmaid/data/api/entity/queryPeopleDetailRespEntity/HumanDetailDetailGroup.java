package com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity;

/**
 * One cell of the human detail grid, shaped like DetailGroup.
 */
public class HumanDetailDetailGroup {
    private String title;
    /**
     * The value shown under the title, named as in DetailGroup.
     */
    private String date;
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
