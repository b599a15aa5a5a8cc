/*
 * Carries one item of an operate-order warning list as seven independent string fields with plain
 * accessors. One instance can hold a key and value pair, a pick-area name, status text, a vehicle
 * number and colour strings, and nothing here ties them together or checks them.
 */
package com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity;

public class Content {

    /**
     * key and value are set and read separately; nothing here keeps them paired or non-null.
     */
    private String key;
    private String value;

    private String pickAreaName;


    private String pickOrderStatus;
    private String vehicleNo;
    /**
     * pickOrderStatusColor and statusColor sit side by side and each is stored and returned on its
     * own, so setting one leaves the other unchanged.
     */
    private String pickOrderStatusColor;
    private String statusColor;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

    public String getPickOrderStatus() {
        return pickOrderStatus;
    }

    public void setPickOrderStatus(String pickOrderStatus) {
        this.pickOrderStatus = pickOrderStatus;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getPickOrderStatusColor() {
        return pickOrderStatusColor;
    }

    public void setPickOrderStatusColor(String pickOrderStatusColor) {
        this.pickOrderStatusColor = pickOrderStatusColor;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }
}
