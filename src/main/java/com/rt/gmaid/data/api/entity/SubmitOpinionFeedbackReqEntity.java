/*
 * Request body for a feedback submission: a type id, the written text, a way to reach the sender
 * and the image addresses. Every field stays null until set, and none is checked here.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class SubmitOpinionFeedbackReqEntity extends BaseEntity {
    private String typeId;//反馈类型
    private String feedbackContent;
    private String contactWay;
    private List<String> imgUrls;//已上传图片地址

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * request.
     */
    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
