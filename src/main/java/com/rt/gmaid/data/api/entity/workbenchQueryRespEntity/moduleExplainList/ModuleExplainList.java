/*
 * A titled explanation made of ModuleExplain rows, where each row pairs an indicator name with its
 * text.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable because ExplainDialogFragment receives it through its argument Bundle.
 */
public class ModuleExplainList implements Serializable {
    /**
     * Fixing the id at 1L means deserialization checks against this value rather than an id
     * computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String descName;//说明标题
    /**
     * Serializing this object also needs the list's runtime class to be Serializable; otherwise
     * NotSerializableException is thrown.
     */
    private List<ModuleExplain> dataList;

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public List<ModuleExplain> getDataList() {
        return dataList;
    }

    public void setDataList(List<ModuleExplain> dataList) {
        this.dataList = dataList;
    }
}
