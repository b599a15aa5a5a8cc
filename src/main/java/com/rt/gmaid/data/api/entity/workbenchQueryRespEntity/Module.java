/*
 * Pairs a type string with a raw, untyped Map of content, so only the code that fills the map
 * decides its keys and value types.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity;

import java.util.Map;

public class Module {

    private String moduleType;
    private Map content;
    private String buriedPointType;


    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public Map getContent() {
        return content;
    }

    /**
     * Stores the given map itself rather than a copy, so changes the caller makes later are
     * visible here.
     */
    public void setContent(Map content) {
        this.content = content;
    }

    public String getBuriedPointType() {
        return buriedPointType;
    }

    public void setBuriedPointType(String buriedPointType) {
        this.buriedPointType = buriedPointType;
    }
}
