/*
 * One day of the month calendar: a date key plus three display strings, all held as plain Strings.
 */
package com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity;

/**
 * dateTitle, orderNum and peopleNum are HTML text.
 */
public class QueryCalendarInfoForMonthDay {
    /**
     * Nothing here parses or checks the format, so a malformed value is stored as it is.
     */
    private String date;//yyyy-MM-dd
    private String dateTitle;
    /**
     * orderNum and peopleNum hold text rather than a numeric type, and this class never converts
     * them.
     */
    private String orderNum;
    private String peopleNum;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
}
