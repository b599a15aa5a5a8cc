/*
 * Plain holder for four strings (a date title, a date and two text lines), set together by the
 * constructor and each replaceable through its setter. Nothing is checked, so any of them may be
 * null.
 */
package com.rt.gmaid.widget.vo;

public class DateViewDataVo {
    private String dateTitle;
    /**
     * Kept as text rather than a date type, so any formatting is up to whoever builds the object.
     */
    private String date;
    private String firstLineStr;
    private String secondLineStr;

    /**
     * Arguments are stored as given, with no validation.
     */
    public DateViewDataVo(String dateTitle, String date, String firstLineStr, String secondLineStr) {
        this.dateTitle = dateTitle;
        this.date = date;
        this.firstLineStr = firstLineStr;
        this.secondLineStr = secondLineStr;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFirstLineStr() {
        return firstLineStr;
    }

    public void setFirstLineStr(String firstLineStr) {
        this.firstLineStr = firstLineStr;
    }

    public String getSecondLineStr() {
        return secondLineStr;
    }

    public void setSecondLineStr(String secondLineStr) {
        this.secondLineStr = secondLineStr;
    }
}
