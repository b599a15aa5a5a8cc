/*
 * Pairs a tab id with its display name. Both are Strings stored as given, and either is null until
 * set.
 */
package com.rt.gmaid.data.api.entity.loginRespEntity;

/**
 * The tab opened first; dataId is a tabCode.
 */
public class DefaultPage {
    private String dataId;
    private String dataName;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
}
