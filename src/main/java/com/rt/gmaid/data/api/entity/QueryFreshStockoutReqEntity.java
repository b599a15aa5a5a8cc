/*
 * Request entity with a store code and stockout type, the same two filters that
 * QueryFreshStockoutDetailListReqEntity carries alongside its paging fields.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class QueryFreshStockoutReqEntity extends BaseEntity {
    //门店代码
    private String storeCode;
    //缺货类型
    private String storeoutType;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreoutType() {
        return storeoutType;
    }

    public void setStoreoutType(String storeoutType) {
        this.storeoutType = storeoutType;
    }
}
