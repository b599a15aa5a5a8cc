/*
 * Callback for picking an area by its code, name and type.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IAreaCheckListener {
    void check(String areaCode, String areaName, String areaType);
}
