/*
 * Request entity pairing a mobile number with a verification code, both held as Strings.
 */
package com.rt.gmaid.data.api.entity;

import com.rt.gmaid.base.BaseEntity;

public class LoginReqEntity extends BaseEntity {
    /**
     * 手机号
     */
    private String eMobile;
    /**
     * 验证码
     */
    private String verification;

    /**
     * The accessors keep the lowercase e after get and set to match the field eMobile; renaming
     * them changes the JavaBeans property name derived from them.
     */
    public String geteMobile() {
        return eMobile;
    }

    public void seteMobile(String eMobile) {
        this.eMobile = eMobile;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
