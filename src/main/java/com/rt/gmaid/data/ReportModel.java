/*
 * Fetches report data and the report form list from the store manager API. Each call sends a new
 * NullEntity and hands back the API's Observable for the caller to subscribe to. The service is
 * created once in the constructor and kept for the life of the instance.
 */
package com.rt.gmaid.data;

import com.rt.gmaid.base.NullEntity;
import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.GetReportFormListRespEntity;
import com.rt.gmaid.data.api.entity.reportRespEntity.ReportRespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import io.reactivex.Observable;

public class ReportModel {
    private IStoreManagerApi mStoreManagerApi;

    public ReportModel() {
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
    }

    public Observable<RespEntity<ReportRespEntity>> report() {
        return mStoreManagerApi.report(new NullEntity());
    }

    public Observable<RespEntity<GetReportFormListRespEntity>> getReportFormList() {
        return mStoreManagerApi.getReportFormList(new NullEntity());
    }
}
