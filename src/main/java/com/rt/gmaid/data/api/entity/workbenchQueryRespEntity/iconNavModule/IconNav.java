/*
 * Describes one entry of an icon list: a name, an image URL, a target URL and a type, all stored
 * as unchecked strings.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.iconNavModule;

public class IconNav {


    private String reportName;
    private String reportImgUrl;
    private String targetUrl;
    /**
     * Stored as free text; nothing here limits it to a known set of values.
     */
    private String reportType;

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportImgUrl() {
        return reportImgUrl;
    }

    public void setReportImgUrl(String reportImgUrl) {
        this.reportImgUrl = reportImgUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
