/*
 * Request entity holding a single warningType string, read and written through a plain getter and
 * setter.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class DelAllMsgReqEntity extends BaseEntity {
    private String warningType;

    public String getWarningType() {
        return warningType;
    }

    public void setWarningType(String warningType) {
        this.warningType = warningType;
    }
}
