/*
 * Holds one entry of a header's "more" menu: an id, an icon, a title and a target URL string. The
 * constructor sets all four, and each can be changed later through its setter.
 */
package com.rt.gmaid.widget.vo;

public class HeadTitleMoreItemVo {
    private String itemId;
    /**
     * Boxed Integer so the icon can be absent as null. Code that unboxes it must check for null
     * first, or it throws NullPointerException.
     */
    private Integer itemIcon;
    private String itemTitle;
    private String targetUrl;

    public HeadTitleMoreItemVo(String itemId, Integer itemIcon, String itemTitle, String targetUrl) {
        this.itemId = itemId;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.targetUrl = targetUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(Integer itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
