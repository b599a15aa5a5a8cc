/*
 * Single callback that passes a store id and a channel id on.
 */
package com.rt.gmaid.main.monitor.adapter.listener;

public interface IMonitorModuleUnFinishListener {
    void setaddAppLog(String storeId,String channelId);
}
