package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList;

import java.io.Serializable;

/**
 * One row of a module explanation: an indicator name and its description.
 */
public class ModuleExplain implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;//指标名称
    private String desc;//指标说明

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
