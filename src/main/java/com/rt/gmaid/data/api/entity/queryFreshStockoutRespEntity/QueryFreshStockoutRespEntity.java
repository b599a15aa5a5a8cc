/*
 * Extends BaseEntity with a title, a storeName and a codeList of Code entries; each Code carries
 * its own kebie code, name, count and targetUrl.
 */
package com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity;

import com.rt.gmaid.base.BaseEntity;

import java.util.List;

public class QueryFreshStockoutRespEntity extends BaseEntity {

    private String title;
    private String storeName;

    /**
     * Null until setCodeList runs. The getter hands back the same list reference, so changes made
     * through it change this object.
     */
    private List<Code> codeList;

    public List<Code> getCodeList() {
        return codeList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCodeList(List<Code> codeList) {
        this.codeList = codeList;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
