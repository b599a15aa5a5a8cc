package com.rt.gmaid.data.api.entity;

/**
 * Reply envelope of every store-manager call. errorCode 0 (Constant.ApiResponseCode.HTTP_SUCCESS)
 * means success; any other code comes with a readable errorDesc. serverTime is the server's clock
 * in epoch milliseconds.
 */
public class RespEntity<T> {
    private Integer errorCode;
    private String errorDesc;
    private T body;
    private Long serverTime;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }
}
