/*
 * One row of the arrive warning list, with every scalar kept as text. It pairs a status code with
 * its display name and carries order, stall, dispatcher and time details. It also holds content, a
 * list of UnreceivedVehicleInfoEntity items, next to its own contentName.
 */
package com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity;

import java.util.List;

/**
 * One row of the overtime undelivered (arrive warning) list. Every scalar is a String.
 */
public class OverTimeUndeliveryOrderEntity {
    private String stallNo;//道口号
    private String warnTime;
    /**
     * statusName and status are set separately, and nothing here keeps the name in step with the
     * code.
     */
    private String statusName;
    /**
     * "2" and "6" list pick areas in content, "3" lists vehicles.
     */
    private String status;
    private String dispatchAccountUsername;
    /**
     * contentName and content are independent fields. Either may be null while the other is set.
     */
    private String contentName;
    /**
     * content holds UnreceivedVehicleInfoEntity items whatever the status value, so its element
     * type does not change with the status code.
     */
    private List<UnreceivedVehicleInfoEntity> content;
    private String deliveryTime;
    private String orderNo;
    private String sourceFrom;

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public String getWarnTime() {
        return warnTime;
    }

    public void setWarnTime(String warnTime) {
        this.warnTime = warnTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDispatchAccountUsername() {
        return dispatchAccountUsername;
    }

    public void setDispatchAccountUsername(String dispatchAccountUsername) {
        this.dispatchAccountUsername = dispatchAccountUsername;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public List<UnreceivedVehicleInfoEntity> getContent() {
        return content;
    }

    /**
     * Stores the given list reference as is, so later changes to that list appear in this row.
     */
    public void setContent(List<UnreceivedVehicleInfoEntity> content) {
        this.content = content;
    }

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
}
