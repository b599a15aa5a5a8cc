/*
 * Request entity carrying only a store code, which its accessors store and return unchanged.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetCourseListReqEntity extends BaseEntity {
    //门店号
    private String storeCode;
    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
