/*
 * Pairs a title with an amount, both held as strings, so any number formatting or currency text is
 * settled before it is set.
 */
package com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.performanceModule;

public class Detail {

    private String performanceTitle;

    private String performanceMoney;

    public String getPerformanceTitle() {
        return performanceTitle;
    }

    public void setPerformanceTitle(String performanceTitle) {
        this.performanceTitle = performanceTitle;
    }

    public String getPerformanceMoney() {
        return performanceMoney;
    }

    public void setPerformanceMoney(String performanceMoney) {
        this.performanceMoney = performanceMoney;
    }
}
