/*
 * Click callback that passes a store code and a course code.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IStockoutCountListener {
    void click(String storeCode, String courseCode);
}
