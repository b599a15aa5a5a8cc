package com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity;

/**
 * One cell of a limit or modify record table.
 */
public class Value {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
