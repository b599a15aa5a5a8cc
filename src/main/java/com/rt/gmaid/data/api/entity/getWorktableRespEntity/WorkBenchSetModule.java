/*
 * One workbench settings module: id, name, a display flag and its list of SetDisplayMenuItem
 * entries, all set without checks.
 */
package com.rt.gmaid.data.api.entity.getWorktableRespEntity;

import java.util.List;

public class WorkBenchSetModule {
    private String moduleId;
    private String moduleName;
    /**
     * 1 shown, 0 hidden.
     */
    private int isDisplay;
    /**
     * Each element carries its own isDisplay flag, separate from this module's flag.
     */
    private List<SetDisplayMenuItem> moduleList;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * An int, so an unset flag reads 0 rather than null.
     */
    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public List<SetDisplayMenuItem> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<SetDisplayMenuItem> moduleList) {
        this.moduleList = moduleList;
    }
}
