/*
 * One feedback option: a type id paired with its display name, both plain Strings stored as given
 * and null until set.
 */
package com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity;

public class FeedBackOptionItem {
    private String typeId;
    private String feedbackName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }
}
