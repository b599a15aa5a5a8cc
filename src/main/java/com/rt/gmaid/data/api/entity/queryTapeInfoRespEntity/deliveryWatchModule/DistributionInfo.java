/*
 * Holds five String figures for one dateName: the estimate and actual order numbers, the actual
 * people number and onceProperRate. They can be passed all at once through the five-argument
 * constructor or set one by one after the no-arg constructor. Values are stored as text with no
 * parsing, calculation or validation, so no field is derived from another; onceProperRate, for
 * example, is not computed from the order or people numbers.
 */
package com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule;

public class DistributionInfo {

    /**
     * Needed because the five-argument constructor suppresses the implicit default constructor;
     * with it, every field starts null.
     */
    public DistributionInfo() {
    }

    /**
     * Arguments are assigned strictly by position, so swapping two same-typed Strings compiles
     * without error and stores them in the wrong fields.
     */
    public DistributionInfo(String dateName, String estimateOrderNum, String actualOrderNum, String actualPeopleNum, String onceProperRate) {
        this.dateName = dateName;
        this.estimateOrderNum = estimateOrderNum;
        this.actualOrderNum = actualOrderNum;
        this.actualPeopleNum = actualPeopleNum;
        this.onceProperRate = onceProperRate;
    }

    private String dateName;
    /**
     * Order and people numbers are text, so comparing estimateOrderNum with actualOrderNum
     * requires the caller to parse both.
     */
    private String estimateOrderNum;
    private String actualOrderNum;
    private String actualPeopleNum;
    private String onceProperRate;

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getEstimateOrderNum() {
        return estimateOrderNum;
    }

    public void setEstimateOrderNum(String estimateOrderNum) {
        this.estimateOrderNum = estimateOrderNum;
    }

    public String getActualOrderNum() {
        return actualOrderNum;
    }

    public void setActualOrderNum(String actualOrderNum) {
        this.actualOrderNum = actualOrderNum;
    }

    public String getActualPeopleNum() {
        return actualPeopleNum;
    }

    public void setActualPeopleNum(String actualPeopleNum) {
        this.actualPeopleNum = actualPeopleNum;
    }

    public String getOnceProperRate() {
        return onceProperRate;
    }

    public void setOnceProperRate(String onceProperRate) {
        this.onceProperRate = onceProperRate;
    }

}
