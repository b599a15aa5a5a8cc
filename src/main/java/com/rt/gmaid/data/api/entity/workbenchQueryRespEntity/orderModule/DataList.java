/*
 * One row of an order module block. It holds a title, a uiType that picks how the row is drawn, a
 * buriedPointType code and the row's values, plus index and total, which locate the row within its
 * block.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule;

import com.rt.gmaid.base.NotApi;

import java.util.List;

public class DataList {
    private String title;
    /**
     * "1" picture row, "2" carrying-capacity row.
     */
    private String uiType;
    private String buriedPointType;
    /**
     * Value resolves to orderModule.Value from this same package, not to the time-effect Value.
     */
    private List<Value> values;
    /**
     * index and total are set by the adapter to place the row in its block.
     */
    @NotApi
    private int index;
    @NotApi
    private int total;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }

    public List<Value> getValues() {
        return values;
    }

    public void setValues(List<Value> values) {
        this.values = values;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
