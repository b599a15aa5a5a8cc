/*
 * Extends BaseEntity with a single TapeInfo object from the deliveryWatchModule package as its
 * only added field.
 */
package com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity;

import com.rt.gmaid.base.BaseEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;

public class QueryTapeInfoRespEntity extends BaseEntity {

    private TapeInfo tapeInfo;

    public TapeInfo getTapeInfo() {
        return tapeInfo;
    }

    public void setTapeInfo(TapeInfo tapeInfo) {
        this.tapeInfo = tapeInfo;
    }

}
