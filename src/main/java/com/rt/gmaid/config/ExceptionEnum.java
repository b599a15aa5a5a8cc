package com.rt.gmaid.config;

/**
 * Error kinds carried by BaseException, each with a code and a description.
 */
public enum ExceptionEnum {
    INIT_SINGLETON_ERROR("1001", "单例初始化失败"),
    POST_CID_ERROR("1002", "上传CID失败"),
    BRIDGE("1003", "H5桥接调用失败"),
    API_RESP_ERROR("1004", "接口返回错误"),
    INIT_HOLDER_VIEW_ERROR("1005", "列表元素初始化失败");

    private final String mCode;
    private final String mMsg;

    ExceptionEnum(String code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public String getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
