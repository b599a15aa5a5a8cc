/*
 * Describes one goods line of a pick list: picture URL, type code, name, rtNo, spec, order count,
 * demand, pick count and an out-of-stock flag. The counts are Strings, so they show exactly as
 * sent and need parsing before any math.
 */
package com.rt.gmaid.data.api.entity.getPickGoodListRespEntity;

public class GetPickGoodEntity {
    private String goodsPicUrl;
    /**
     * "0" plain, "1" and "2" get a category icon.
     */
    private String productType;
    private String productName;
    private String rtNo;
    private String standard;//规格
    /**
     * A String, like demand and pickNum; no numeric check happens here.
     */
    private String orderNum;
    private String demand;//需求
    /**
     * Text, so it goes to TextView.setText(CharSequence) and not to the resource-id overload.
     */
    private String pickNum;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing it in an if test
     * throws NullPointerException when it is null.
     */
    private Boolean stockOut;//是否缺货

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRtNo() {
        return rtNo;
    }

    public void setRtNo(String rtNo) {
        this.rtNo = rtNo;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getPickNum() {
        return pickNum;
    }

    public void setPickNum(String pickNum) {
        this.pickNum = pickNum;
    }

    public Boolean getStockOut() {
        return stockOut;
    }

    /**
     * Accepts null, which leaves the flag neither true nor false.
     */
    public void setStockOut(Boolean stockOut) {
        this.stockOut = stockOut;
    }
}
