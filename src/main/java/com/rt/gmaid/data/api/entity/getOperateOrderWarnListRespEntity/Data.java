/*
 * Holds one timeout row: stall number, warning time, status code and name, wave order number, and
 * a labeled list of Content items whose meaning depends on status. Every value is a String or a
 * list stored as given, null until set.
 */
package com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity;

import java.util.List;

/**
 * One row of the onsite (operate order) timeout list. Not the getWaitingPickDetailRespEntity.Data
 * class, which has the same simple name.
 */
public class Data {
    private String stallNo;//道口号
    private String operateOrderWarnTime;
    private String statusName;
    /**
     * "2" and "6" list pick areas in content, "3" lists vehicles.
     */
    private String status;
    /**
     * Label for the content list. This class does not derive it from status, so both come from
     * whoever fills the object.
     */
    private String contentName;
    /**
     * A single Content type covers both the pick-area case and the vehicle case named under
     * status.
     */
    private List<Content> content;
    private String waveOrderNo;

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public String getOperateOrderWarnTime() {
        return operateOrderWarnTime;
    }

    public void setOperateOrderWarnTime(String operateOrderWarnTime) {
        this.operateOrderWarnTime = operateOrderWarnTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public String getWaveOrderNo() {
        return waveOrderNo;
    }

    public void setWaveOrderNo(String waveOrderNo) {
        this.waveOrderNo = waveOrderNo;
    }
}
