/*
 * Grid cell model that is either the add button or an image identified by picUrl. A new instance
 * is not the add button and has a null URL.
 */
package com.rt.gmaid.widget.vo;

public class ImageUploadGridViewItemVo {
    private boolean isAddBtn;
    private String picUrl;

    public boolean isAddBtn() {
        return isAddBtn;
    }

    public void setAddBtn(boolean addBtn) {
        isAddBtn = addBtn;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
