/*
 * Area click callback with the same arguments as IExceptionStoreAreaListener, kept as a separate
 * type.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IExceptionStoreCarryAreaListener {
    void onItemClick(String areaCode, String areaName, String areaType);
}
