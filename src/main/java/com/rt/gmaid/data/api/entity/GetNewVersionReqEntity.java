/*
 * Request entity holding one version number to ignore, kept as a String with a plain getter and
 * setter.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class GetNewVersionReqEntity extends BaseEntity {
    //需要忽略的版本
    private String ignoreVersionNo;

    public String getIgnoreVersionNo() {
        return ignoreVersionNo;
    }

    public void setIgnoreVersionNo(String ignoreVersionNo) {
        this.ignoreVersionNo = ignoreVersionNo;
    }

}
