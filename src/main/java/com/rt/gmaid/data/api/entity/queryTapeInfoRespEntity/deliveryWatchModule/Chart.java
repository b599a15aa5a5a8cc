/*
 * Describes one chart as flat data: a chartTape label, colours and content strings for a new and
 * an old series, a campare title and value, one DistributionInfo and a list of ChartValue points.
 * The new/old field pairs here match the newValue and oldValue of each ChartValue point. No getter
 * or setter derives, checks or links any value.
 */
package com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule;

import java.util.List;

public class Chart {

    private String chartTape;
    /**
     * Paired with oldDatacolor, one for each series, and stored as plain text.
     */
    private String newDatacolor;
    private String oldDatacolor;

    /**
     * campareTitle and campareValue are independent Strings; the value is not computed from the
     * chart points.
     */
    private String campareTitle;
    private String campareValue;

    /**
     * Paired with oldChartTapeContent in the same way as the colours, one String per series.
     */
    private String newChartTapeContent;
    private String oldChartTapeContent;
    /**
     * A single DistributionInfo per chart, not one per point.
     */
    private DistributionInfo distributionInfo;
    /**
     * Points are kept in the order the list holds them; a null or empty list means the chart has
     * no points.
     */
    private List<ChartValue> chartValue;

    public String getChartTape() {
        return chartTape;
    }

    public void setChartTape(String chartTape) {
        this.chartTape = chartTape;
    }

    public String getNewDatacolor() {
        return newDatacolor;
    }

    public void setNewDatacolor(String newDatacolor) {
        this.newDatacolor = newDatacolor;
    }

    public String getOldDatacolor() {
        return oldDatacolor;
    }

    public void setOldDatacolor(String oldDatacolor) {
        this.oldDatacolor = oldDatacolor;
    }

    public String getCampareTitle() {
        return campareTitle;
    }

    public void setCampareTitle(String campareTitle) {
        this.campareTitle = campareTitle;
    }

    public String getCampareValue() {
        return campareValue;
    }

    public void setCampareValue(String campareValue) {
        this.campareValue = campareValue;
    }

    public String getNewChartTapeContent() {
        return newChartTapeContent;
    }

    public void setNewChartTapeContent(String newChartTapeContent) {
        this.newChartTapeContent = newChartTapeContent;
    }

    public String getOldChartTapeContent() {
        return oldChartTapeContent;
    }

    public void setOldChartTapeContent(String oldChartTapeContent) {
        this.oldChartTapeContent = oldChartTapeContent;
    }

    public DistributionInfo getDistributionInfo() {
        return distributionInfo;
    }

    public void setDistributionInfo(DistributionInfo distributionInfo) {
        this.distributionInfo = distributionInfo;
    }

    public List<ChartValue> getChartValue() {
        return chartValue;
    }

    public void setChartValue(List<ChartValue> chartValue) {
        this.chartValue = chartValue;
    }

}
