package com.rt.gmaid.main.bridge.vo;

/**
 * Parameter of the page's setAreaSelect call: the area shown in the header and the picker
 * settings. BridgePresenter writes the picked area back into the same object.
 */
public class SetAreaSelectVo {
    /** 区域名称 */
    private String areaName;
    /** 区域编码 */
    private String areaCode;
    /** 区域类型 */
    private String areaType;
    /** 是否立即打开区域选择 */
    private Boolean immediate;
    /** 是否只选门店 */
    private String isOnlyStoreArea;
    /** 功能编码 */
    private String functionCode;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public Boolean getImmediate() {
        return immediate;
    }

    public void setImmediate(Boolean immediate) {
        this.immediate = immediate;
    }

    public String getIsOnlyStoreArea() {
        return isOnlyStoreArea;
    }

    public void setIsOnlyStoreArea(String isOnlyStoreArea) {
        this.isOnlyStoreArea = isOnlyStoreArea;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }
}
