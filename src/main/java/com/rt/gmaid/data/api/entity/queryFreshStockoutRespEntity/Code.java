/*
 * Holds one kebie entry of QueryFreshStockoutRespEntity's codeList: its code, its name, a count
 * and a targetUrl, all stored as Strings and returned unchanged by the getters.
 */
package com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity;

public class Code {

    private String kebieCode;  // 课别Code
    private String kebieName;  // 课别名称
    /**
     * A String, not an int, so totals across a codeList need each value parsed, and null or
     * non-numeric text must be handled by the caller.
     */
    private String storeoutCount;  // 缺货的商品数量
    /**
     * Null until setTargetUrl is called.
     */
    private String targetUrl;

    public String getKebieName() {
        return kebieName;
    }

    public void setKebieName(String kebieName) {
        this.kebieName = kebieName;
    }

    public String getKebieCode() {
        return kebieCode;
    }

    public void setKebieCode(String kebieCode) {
        this.kebieCode = kebieCode;
    }

    public String getStoreoutCount() {
        return storeoutCount;
    }

    public void setStoreoutCount(String storeoutCount) {
        this.storeoutCount = storeoutCount;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

}
