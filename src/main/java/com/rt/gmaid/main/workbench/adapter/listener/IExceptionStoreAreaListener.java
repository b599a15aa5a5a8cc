/*
 * Click callback for an area row, given its code, name and type.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IExceptionStoreAreaListener {
    void onItemClick(String areaCode, String areaName, String areaType);
}
