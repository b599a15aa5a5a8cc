/*
 * Pairs a report title with the target URL it opens. Both are plain Strings, stored exactly as set
 * and null until then.
 */
package com.rt.gmaid.data.api.entity.getReportFormListRespEntity;

/**
 * One report link of a ReportFormList group.
 */
public class ReportForm {
    private String title;
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
