/*
 * Holds one product row: number, picture address, name, pick area, material position, class
 * number, picker name, job number and pick time. It is a plain holder of strings whose accessors
 * pass values through unchanged, with no validation or defaults.
 */
package com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity;

public class OutStockProductEntity {

    private String rtNo;
    private String goodsPicUrl;
    private String productName;
    private String pickAreaName;
    /**
     * The field name starts with a capital letter while its accessors are getMaterialPositionNo
     * and setMaterialPositionNo. Mapping by field therefore sees MaterialPositionNo, and mapping
     * by JavaBeans accessors sees materialPositionNo, so keep both in mind before renaming.
     */
    private String MaterialPositionNo;
    private String classNo;
    private String pickPersonName;
    private String jobNo;
    /**
     * The pick time is stored as text, and no format is enforced.
     */
    private String pickStockTime;

    public String getRtNo() {
        return rtNo;
    }

    public void setRtNo(String rtNo) {
        this.rtNo = rtNo;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPickAreaName() {
        return pickAreaName;
    }

    public void setPickAreaName(String pickAreaName) {
        this.pickAreaName = pickAreaName;
    }

    public String getMaterialPositionNo() {
        return MaterialPositionNo;
    }

    public void setMaterialPositionNo(String MaterialPositionNo) {
        this.MaterialPositionNo = MaterialPositionNo;
    }

    public String getClassNo() {
        return classNo;
    }

    public void setClassNo(String classNo) {
        this.classNo = classNo;
    }

    public String getPickPersonName() {
        return pickPersonName;
    }

    public void setPickPersonName(String pickPersonName) {
        this.pickPersonName = pickPersonName;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getPickStockTime() {
        return pickStockTime;
    }

    public void setPickStockTime(String pickStockTime) {
        this.pickStockTime = pickStockTime;
    }
}
