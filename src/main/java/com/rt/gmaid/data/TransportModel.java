package com.rt.gmaid.data;

import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.QueryCalendarInfoForMonthReqEntity;
import com.rt.gmaid.data.api.entity.QueryCalendarInfoForWeekReqEntity;
import com.rt.gmaid.data.api.entity.QueryEstimateOrderDetailReqEntity;
import com.rt.gmaid.data.api.entity.QueryLimitOrderDetailReqEntity;
import com.rt.gmaid.data.api.entity.QueryTransportDetailReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonthRespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeekRespEntity;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.QueryEstimateOrderDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.QueryLimitOrderDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import io.reactivex.Observable;

public class TransportModel {

    /**
     * Set once in the constructor; all five query methods use it.
     */
    private IStoreManagerApi mStoreManagerApi;

    /**
     * Each model builds its own service through RetrofitHelper instead of receiving one, so tests
     * cannot inject a replacement through this constructor.
     */
    public TransportModel() {
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
    }

    public Observable<RespEntity<QueryCalendarInfoForWeekRespEntity>> queryCalendarInfoForWeek(QueryCalendarInfoForWeekReqEntity body) {
        // Forwards the caller's transport queries to the store manager API. Each method passes its
        // request entity straight through and returns the API's Observable of RespEntity, with no
        // checking, mapping or caching in between.
        return mStoreManagerApi.queryCalendarInfoForWeek(body);
    }

    public Observable<RespEntity<QueryCalendarInfoForMonthRespEntity>> queryCalendarInfoForMonth(QueryCalendarInfoForMonthReqEntity body) {
        // Week and month calendar queries use separate request and response types, so a week body
        // cannot be passed to the month call.
        return mStoreManagerApi.queryCalendarInfoForMonth(body);
    }

    public Observable<RespEntity<QueryTransportDetailRespEntity>> queryTransportDetail(QueryTransportDetailReqEntity body) {
        // Each detail query has its own request entity, and the model adds nothing to it, so any
        // field the server needs must already be set by the caller.
        return mStoreManagerApi.queryTransportDetail(body);
    }

    public Observable<RespEntity<QueryLimitOrderDetailRespEntity>> queryLimitOrderDetail(QueryLimitOrderDetailReqEntity body) {
        return mStoreManagerApi.queryLimitOrderDetail(body);
    }

    public Observable<RespEntity<QueryEstimateOrderDetailRespEntity>> queryEstimateOrderDetail(QueryEstimateOrderDetailReqEntity body) {
        return mStoreManagerApi.queryEstimateOrderDetail(body);
    }
}
