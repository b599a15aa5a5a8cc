package com.rt.gmaid.main.login.vo;

/**
 * The mobile number and SMS code as typed on the login screen at the moment of a request.
 */
public class LoginInfoVo {
    private String mobile;
    private String verificationCode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
