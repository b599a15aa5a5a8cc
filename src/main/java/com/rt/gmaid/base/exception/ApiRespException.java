package com.rt.gmaid.base.exception;

import com.rt.gmaid.config.ExceptionEnum;
import com.rt.gmaid.data.api.entity.RespEntity;

/**
 * Thrown inside an onNext consumer for a response that is missing or has a failed error code,
 * so that BasePresenter's error handling shows errorDesc.
 */
public class ApiRespException extends BaseException {

    private final RespEntity<?> mResp;

    /**
     * @param resp the response; may be null
     */
    public ApiRespException(RespEntity<?> resp) {
        super(ExceptionEnum.API_RESP_ERROR, resp);
        mResp = resp;
    }

    public RespEntity<?> getResp() {
        return mResp;
    }

    /**
     * The server's error description, or null when there was no response.
     */
    public String getErrorDesc() {
        return mResp == null ? null : mResp.getErrorDesc();
    }
}
