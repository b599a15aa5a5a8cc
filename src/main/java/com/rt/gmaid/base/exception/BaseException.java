/*
 * Unchecked exception that carries an ExceptionEnum. Its message is the enum's code and
 * description, followed by an optional detail. The three constructors take the detail from an
 * explicit text with a cause, from a cause's message, or from a response's error code and
 * description.
 */
package com.rt.gmaid.base.exception;

import com.rt.gmaid.config.ExceptionEnum;
import com.rt.gmaid.data.api.entity.RespEntity;

/**
 * Unchecked application exception tagged with an ExceptionEnum.
 */
public class BaseException extends RuntimeException {

    private final ExceptionEnum mExceptionEnum;

    public BaseException(ExceptionEnum exceptionEnum, String msg, Throwable cause) {
        super(buildMessage(exceptionEnum, msg), cause);
        mExceptionEnum = exceptionEnum;
    }

    public BaseException(ExceptionEnum exceptionEnum, Throwable cause) {
        // A null cause, or one without a message, leaves only the enum prefix as the message.
        super(buildMessage(exceptionEnum, cause == null ? null : cause.getMessage()), cause);
        mExceptionEnum = exceptionEnum;
    }

    /**
     * For a response with a failed error code; resp may be null.
     */
    public BaseException(ExceptionEnum exceptionEnum, RespEntity<?> resp) {
        // This constructor sets no cause; the response fields become the detail text.
        super(buildMessage(exceptionEnum, resp == null ? null
                : "errorCode:" + resp.getErrorCode() + ", errorDesc:" + resp.getErrorDesc()));
        mExceptionEnum = exceptionEnum;
    }

    public ExceptionEnum getExceptionEnum() {
        return mExceptionEnum;
    }

    public String getCode() {
        return mExceptionEnum == null ? null : mExceptionEnum.getCode();
    }

    private static String buildMessage(ExceptionEnum exceptionEnum, String msg) {
        // For API_RESP_ERROR the prefix is "[1004]" joined directly to its description. A
        // non-empty msg then follows after one space. A null enum leaves the prefix empty.
        String prefix = exceptionEnum == null ? "" : "[" + exceptionEnum.getCode() + "]" + exceptionEnum.getMsg();
        if (msg == null || msg.length() == 0) {
            return prefix;
        }
        return prefix + " " + msg;
    }
}
