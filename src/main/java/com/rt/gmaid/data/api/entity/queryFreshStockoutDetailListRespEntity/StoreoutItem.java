/*
 * Plain data holder for one item entry: thirteen String fields, each with one getter and one
 * setter, and no logic, defaults or validation. Values go in through the setters and come back out
 * unchanged, so every field is null until set. Label fields such as huohaoTitle and
 * storeoutTimeTitle are stored apart from rtHuohao and storeoutTime, and nothing links them.
 * Number-like and flag-like fields are also kept as text.
 */
package com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity;

public class StoreoutItem {

    /**
     * Setting a title field does not touch its matching value field, so each label and its value
     * must be set separately.
     */
    private String huohaoTitle;
    private String rtHuohao;
    private String itemName;
    private String courseCode;
    private String itemUrl;
    private String storeoutTimeTitle;
    private String storeoutTime;
    private String status;
    private String itemType;
    /**
     * Kept as a String, not a number, so any sum or comparison needs parsing first, and the caller
     * must handle a null or non-numeric value.
     */
    private String availableQty;
    /**
     * A String rather than a boolean, so the accepted values depend on whoever fills it. Because
     * no default is assigned, null is also possible.
     */
    private String isArtificialStock;
    /**
     * Separate from itemUrl; both are plain Strings and are never checked as links.
     */
    private String targetUrl;
    private String stockoutType;

    public String getHuohaoTitle() {
        return huohaoTitle;
    }

    public void setHuohaoTitle(String huohaoTitle) {
        this.huohaoTitle = huohaoTitle;
    }

    public String getRtHuohao() {
        return rtHuohao;
    }

    public void setRtHuohao(String rtHuohao) {
        this.rtHuohao = rtHuohao;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getStoreoutTimeTitle() {
        return storeoutTimeTitle;
    }

    public void setStoreoutTimeTitle(String storeoutTimeTitle) {
        this.storeoutTimeTitle = storeoutTimeTitle;
    }

    public String getStoreoutTime() {
        return storeoutTime;
    }

    public void setStoreoutTime(String storeoutTime) {
        this.storeoutTime = storeoutTime;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    /**
     * The getter takes its name from the field name isArtificialStock, which gives
     * getIsArtificialStock; a boolean-style isArtificialStock accessor does not exist because the
     * field is a String.
     */
    public String getIsArtificialStock() {
        return isArtificialStock;
    }

    public void setIsArtificialStock(String isArtificialStock) {
        this.isArtificialStock = isArtificialStock;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getStockoutType() {
        return stockoutType;
    }

    public void setStockoutType(String stockoutType) {
        this.stockoutType = stockoutType;
    }
}
