/*
 * Represents one order row through seven String properties with plain getters and setters that
 * apply no checks, so each stays null until set and returns exactly what was stored.
 */
package com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity;

public class WaitArriveOrderEntity {

    /**
     * Times are held as text, so any formatting or comparison must happen wherever the values are
     * produced or read.
     */
    private String deliveryTime;
    private String orderNo;
    private String sourceFrom;
    private String dispatchAccountUsername;
    /**
     * The phone is a String, which keeps leading zeros and separators that a numeric type would
     * lose.
     */
    private String dispatchAccountPhone;
    private String dispatchSubmitTime;
    /**
     * A String flag, not a boolean; callers compare its text and must handle null when it is
     * unset.
     */
    private String isOverTime;

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public String getDispatchAccountUsername() {
        return dispatchAccountUsername;
    }

    public void setDispatchAccountUsername(String dispatchAccountUsername) {
        this.dispatchAccountUsername = dispatchAccountUsername;
    }

    public String getDispatchAccountPhone() {
        return dispatchAccountPhone;
    }

    public void setDispatchAccountPhone(String dispatchAccountPhone) {
        this.dispatchAccountPhone = dispatchAccountPhone;
    }

    public String getDispatchSubmitTime() {
        return dispatchSubmitTime;
    }

    public void setDispatchSubmitTime(String dispatchSubmitTime) {
        this.dispatchSubmitTime = dispatchSubmitTime;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
    }
}
