/*
 * Response wrapper that adds a list of FeedBackOptionItem entries, held under the name data, to
 * what BaseEntity carries.
 */
package com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class GetOpinionFeedbackRespEntity extends BaseEntity {
    /**
     * Null until setData runs.
     */
    private List<FeedBackOptionItem> data;

    public List<FeedBackOptionItem> getData() {
        return data;
    }

    public void setData(List<FeedBackOptionItem> data) {
        this.data = data;
    }
}
