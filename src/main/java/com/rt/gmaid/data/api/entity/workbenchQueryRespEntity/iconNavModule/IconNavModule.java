/*
 * Wraps a list of IconNav entries. The field is package-private, so code in the same package can
 * reach it without the accessors.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.iconNavModule;

import java.util.List;

public class IconNavModule {

    List<IconNav> reportList;

    public List<IconNav> getReportList() {
        return reportList;
    }

    public void setReportList(List<IconNav> reportList) {
        this.reportList = reportList;
    }
}
