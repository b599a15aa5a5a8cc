/*
 * Callbacks from an order module header. They navigate to a store module's target, add a
 * monitoring log, refresh one module by its id, or open an explanation for a metric.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;

public interface IOrderModuleHeaderItemListener {
    void toTarget(String storeCode, String moduleName, String moduleCode);

    void addMonitorAppLog();

    void workMonitorReflash(long moduleId);

    /**
     * 指标点击事件
     */
    void OnClickModuleExplain(ModuleExplainList moduleExplainList);
}
