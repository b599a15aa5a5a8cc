package com.rt.gmaid.data.api.entity;

/**
 * Reply of the quake log service (IQuakeApi.addAppLog). LogServiceHelper counts a batch as sent
 * once the call itself succeeds, so nothing depends on these fields.
 */
public class AppLogRespEntity<T> {
    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
