/*
 * Holds one chart point: a time plus a new and an old value, with optional newWeather and
 * oldWeather text, all Strings. Code can build it empty and fill it through setters, or set time
 * and both values at once through the three-argument constructor.
 */
package com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule;

public class ChartValue {

    /**
     * Declaring the three-argument constructor removes Java's implicit default one, so this
     * explicit no-arg constructor is what allows an empty ChartValue to be created and filled by
     * setters.
     */
    public ChartValue() {
    }

    /**
     * Sets only time, newValue and oldValue; newWeather and oldWeather stay null until their
     * setters are called.
     */
    public ChartValue(String time, String newValue, String oldValue) {
        this.time = time;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    private String time;
    private String newValue;
    private String oldValue;
    private String newWeather;
    private String oldWeather;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewWeather() {
        return newWeather;
    }

    public void setNewWeather(String newWeather) {
        this.newWeather = newWeather;
    }

    public String getOldWeather() {
        return oldWeather;
    }

    public void setOldWeather(String oldWeather) {
        this.oldWeather = oldWeather;
    }

}
