/*
 * One day of the week strip. It has the same date, title and count strings as a month day, plus a
 * weekday label and a Boolean selection flag that only the client sets.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity;

import com.rt.gmaid.base.NotApi;

/**
 * dateTitle, orderNum and peopleNum are HTML text.
 */
public class QueryCalendarInfoForWeek {
    private String date;//yyyy-MM-dd
    /**
     * The weekday label arrives as text; nothing here derives it from date, so the two agree only
     * if the source made them agree.
     */
    private String week;
    private String dateTitle;
    private String orderNum;
    private String peopleNum;
    /**
     * Client-side selection; null until set.
     */
    @NotApi
    private Boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    /**
     * Returns the Boolean object, so auto-unboxing it before setSelected has run throws
     * NullPointerException; Boolean.TRUE.equals(getSelected()) treats null as unselected.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
