/*
 * Describes one message box icon: name, picture address, pin flag, newest message content and
 * time, unread count, target address and warning type, all as strings. Two extra Integer fields, a
 * total count and an index, are marked NotApi and each has both an int setter and an Integer
 * setter.
 */
package com.rt.gmaid.data.api.entity.messageCenterRespEntity;

import com.rt.gmaid.base.NotApi;

/**
 * 消息盒子实体
 */
public class Icon {
    private String msgName;
    private String iconPicUrl;
    private String isTop;
    private String latestMsgContent;
    private String latestMsgTime;
    /**
     * The unread count is text, so showing or summing it needs the caller to parse it.
     */
    private String unreadMsgNum;
    private String targetUrl;

    private String warningType;


    @NotApi
    private Integer mCount;//总数
    @NotApi
    private Integer mIndex;//第几个


    public String getMsgName() {
        return msgName;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    /**
     * @return 最新一条消息内容
     */
    public String getLatestMsgContent() {
        return latestMsgContent;
    }

    public void setLatestMsgContent(String latestMsgContent) {
        this.latestMsgContent = latestMsgContent;
    }

    /**
     * @return 最新一条消息时间
     */
    public String getLatestMsgTime() {
        return latestMsgTime;
    }

    public void setLatestMsgTime(String latestMsgTime) {
        this.latestMsgTime = latestMsgTime;
    }

    /**
     * @return 未读消息数量
     */
    public String getUnreadMsgNum() {
        return unreadMsgNum;
    }

    public void setUnreadMsgNum(String unreadMsgNum) {
        this.unreadMsgNum = unreadMsgNum;
    }

    /**
     * @return 图标点击跳转地址
     */
    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * This overload takes a primitive, so null cannot be passed here. A call with an int literal
     * picks this version, while setCount(null) resolves to the Integer version below.
     */
    public void setCount(int count) {
        this.mCount = count;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    /**
     * Returns null when neither setCount overload has been called, so unboxing the result to int
     * would throw NullPointerException.
     */
    public Integer getCount() {
        return mCount;
    }

    public void setCount(Integer count) {
        this.mCount = count;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public void setIndex(Integer index) {
        this.mIndex = index;
    }

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }
}
