/*
 * A title and value pair for the estimate order detail, both Strings that stay null until set.
 */
package com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity;

public class EstimateOrderEntity {
    private String title;
    /**
     * HTML text.
     */
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the markup unchanged; no escaping is done here.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
