package com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity;

/**
 * Element of OverTimeUnboxOrderEntity.content; same shape as UnreceivedVehicleInfoEntity.
 */
public class UnboxVehicleInfoEntity {
    private String key;
    private String value;
    private String pickAreaName;
    private String pickOrderStatus;
    private String vehicleNo;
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
