package com.rt.gmaid.main.bridge.vo;

/**
 * The picked area handed back to the page's setAreaSelect callback as JSON.
 */
public class SetAreaSelectCallbackVo {
    /** 区域编码 */
    private String areaCode = "";
    /** 区域名称 */
    private String areaName = "";
    /** 区域类型 */
    private String areaType = "";

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }
}
