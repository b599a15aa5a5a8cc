/*
 * Pairs a caption with a Chart for one entry of a TapeInfo value list; both are held as set and
 * are null by default.
 */
package com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule;

public class TapeInfoValue {
    private String title;
    private Chart chart;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Chart getChart() {
        return chart;
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }
}
