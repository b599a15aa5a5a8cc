/*
 * Carries one menu entry: a function code that tells the entries apart, a title to show and a
 * target URL to open. Each is a plain mutable field that defaults to null.
 */
package com.rt.gmaid.data.api.entity.messageCenterRespEntity;

/**
 * One entry of the header's more menu.
 */
public class Ellipsis {
    /**
     * "030002", "030003" or "030004".
     */
    private String functionCode;
    private String title;
    /**
     * Stored exactly as given; nothing in this class checks the URL.
     */
    private String targetUrl;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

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
