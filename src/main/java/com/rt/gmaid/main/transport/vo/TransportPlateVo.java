/*
 * Holds the two results a transport screen may load separately, tape info and a transport-detail
 * body, plus a flag for each saying whether the caller is waiting for it. Set the need flags
 * before the loads start, store each result through its setter as it arrives, and then ask
 * isLoadFinish whether every requested part is present.
 */
package com.rt.gmaid.main.transport.vo;

import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;

public class TransportPlateVo {
    private TapeInfo tapeInfo;
    private QueryTransportDetailRespEntity body;
    boolean needTapeInfo = false;
    boolean needBody = false;

    public boolean isNeedTapeInfo() {
        return needTapeInfo;
    }

    public boolean isNeedBody() {
        return needBody;
    }

    public void setNeedBody(boolean needBody) {
        this.needBody = needBody;
    }

    public void setNeedTapeInfo(boolean needTapeInfo) {
        this.needTapeInfo = needTapeInfo;
    }

    public TapeInfo getTapeInfo() {
        return tapeInfo;
    }

    public void setTapeInfo(TapeInfo tapeInfo) {
        this.tapeInfo = tapeInfo;
    }

    public QueryTransportDetailRespEntity getBody() {
        return body;
    }

    public void setBody(QueryTransportDetailRespEntity body) {
        this.body = body;
    }

    /**
     * Only a requested part that is still null counts as missing, so with both flags at their
     * false defaults this is true at once. For example, needBody true and body null gives false
     * even when tape info has arrived.
     */
    public boolean isLoadFinish(){
        boolean finish = true;
        if(needBody && body == null){
            finish = false;
        }
        if(needTapeInfo && tapeInfo == null){
            finish = false;
        }
        return finish;
    }
}
