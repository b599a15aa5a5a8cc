package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.timeEffectAnalysisModule;

import com.rt.gmaid.base.NotApi;

/**
 * One cell of the time-effect grid. Blank cells made with the no-argument constructor pad
 * each group to a multiple of three. Not orderModule.Value.
 */
public class Value {
    private String title;
    private String data;
    private String targetUrl;
    /**
     * The four divider flags are set by the body row before the grid draws.
     */
    @NotApi
    private boolean hasTopLine;
    @NotApi
    private boolean hasBottomLine;
    @NotApi
    private boolean hasLeftLine;
    @NotApi
    private boolean hasRightLine;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public boolean isHasTopLine() {
        return hasTopLine;
    }

    public void setHasTopLine(boolean hasTopLine) {
        this.hasTopLine = hasTopLine;
    }

    public boolean isHasBottomLine() {
        return hasBottomLine;
    }

    public void setHasBottomLine(boolean hasBottomLine) {
        this.hasBottomLine = hasBottomLine;
    }

    public boolean isHasLeftLine() {
        return hasLeftLine;
    }

    public void setHasLeftLine(boolean hasLeftLine) {
        this.hasLeftLine = hasLeftLine;
    }

    public boolean isHasRightLine() {
        return hasRightLine;
    }

    public void setHasRightLine(boolean hasRightLine) {
        this.hasRightLine = hasRightLine;
    }
}
