/*
 * Holds the version-check reply: a title and content to show, two flags, the download address and
 * the newest version number, all kept as the Strings received, so an absent field reads as null
 * and each flag is checked by text.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetNewVersionRespEntity extends BaseEntity {
    private String title;
    private String content;
    /**
     * "0" means a newer version is available.
     */
    private String isLatestVersion;
    /**
     * "0" means the update is optional.
     */
    private String isForce;
    private String downloadUrl;
    private String latestVersionNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw flag; "0".equals(getIsLatestVersion()) also handles a null value without
     * throwing.
     */
    public String getIsLatestVersion() {
        return isLatestVersion;
    }

    public void setIsLatestVersion(String isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * A String, so ordering it against the installed version is the caller's job.
     */
    public String getLatestVersionNo() {
        return latestVersionNo;
    }

    public void setLatestVersionNo(String latestVersionNo) {
        this.latestVersionNo = latestVersionNo;
    }
}
