/*
 * Navigation callbacks: one takes only the target page, and the other also takes a buried-point
 * type and tApptext.
 */
package com.rt.gmaid.main.workbench.adapter.listener;

public interface IWorkbanchListener {
    /**
     * 去个目标页面
     * @param gotoPage
     */
    void toTarget(String gotoPage);

    void toTarget(String gotoPage, String buriedPointType, String tApptext);
}
