/*
 * Holds the results of two separate loads, an analysis body and tape info, along with flags for
 * which of them the caller wants. isLoadFinish reports whether every wanted part has arrived.
 * Callers set the need flags before the loads start and store each result as it comes back.
 */
package com.rt.gmaid.main.monitor.vo;

import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;

public class JobMonitorVo {

    private QueryJobMonitorAnalysisRespEntity body;
    private TapeInfo tapeInfo;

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

    public QueryJobMonitorAnalysisRespEntity getBody() {
        return body;
    }

    public void setBody(QueryJobMonitorAnalysisRespEntity body) {
        this.body = body;
    }

    /**
     * True unless a wanted part is still null. For example, with needBody true and body null it
     * returns false even if tape info is present. With both flags false it returns true at once.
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
