/*
 * Request entity carrying only a mobile number, using the same eMobile accessor names as
 * LoginReqEntity.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class SendLoginSmsCodeReqEntity extends BaseEntity {
    private String eMobile;

    public String geteMobile() {
        return eMobile;
    }

    public void seteMobile(String eMobile) {
        this.eMobile = eMobile;
    }
}
