/*
 * Serves the job-monitor screens: one IStoreManagerApi proxy, made in the constructor, answers
 * every query, and no method adds, checks or caches anything. The request types show which calls
 * share a filter: MonitorOvertimeReqEntity for eight of the ten warn lists and the waiting
 * inventory list, MonitorOvertimeUndeliveredReqEntity with its minute range for the arrive warn
 * list only, GetAssignOrderListReqEntity for four order lists, MonitorWaitReqEntity for five
 * waiting lists, and store-id-only bodies for the two waiting details. Nothing is subscribed here;
 * threads and error handling are the caller's.
 */
package com.rt.gmaid.data;

import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.GetAssignOrderListReqEntity;
import com.rt.gmaid.data.api.entity.GetOperateOrderWarnListReqEntity;
import com.rt.gmaid.data.api.entity.GetPickGoodListReqEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailReqEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPickDetailReqEntity;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.MonitorOvertimeUndeliveredReqEntity;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisReqEntity;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisRespEntity;
import com.rt.gmaid.data.api.entity.QueryTapeInfoReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.GetArriveOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity.GetAssignOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.GetCombineBatchOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.GetDeliveryOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.GetOperateOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.GetOverMachineOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.GetPackageOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity.GetPickGoodOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.GetPickHoldOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity.GetWaitArriveOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.GetWaitBatchOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp.GetWaitBatchOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.GetWaitDeliveryOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.GetWaitOverMachineOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.GetWaitPackageOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.GetWaitingInventoryStockGoodsListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.GetWaitingPickDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.QueryTapeInfoRespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Job-monitor queries. Each method forwards the caller's body to the IStoreManagerApi method of the
 * same name. Four warn lists are handed out as Flowable, because their presenters hold the result
 * as a Flowable; each of those streams carries a single response, so buffering loses nothing.
 */
public class MonitorModel {

    /**
     * Set in the constructor and never reassigned, so every method of this instance calls through
     * the same proxy.
     */
    private IStoreManagerApi mStoreManagerApi;

    public MonitorModel() {
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
    }

    public Observable<RespEntity<QueryJobMonitorAnalysisRespEntity>> queryJobMonitorAnalysis(QueryJobMonitorAnalysisReqEntity body) {
        return mStoreManagerApi.queryJobMonitorAnalysis(body);
    }

    /**
     * The model method is getTapeInfo while its request and response types are named
     * QueryTapeInfo; the api method keeps the getTapeInfo name.
     */
    public Observable<RespEntity<QueryTapeInfoRespEntity>> getTapeInfo(QueryTapeInfoReqEntity body) {
        return mStoreManagerApi.getTapeInfo(body);
    }

    /**
     * The only warn list with a request type of its own; the others take MonitorOvertimeReqEntity
     * or, for arrive, MonitorOvertimeUndeliveredReqEntity.
     */
    public Observable<RespEntity<GetOperateOrderWarnListRespEntity>> getOperateOrderWarnList(GetOperateOrderWarnListReqEntity body) {
        return mStoreManagerApi.getOperateOrderWarnList(body);
    }

    /**
     * Each tab is a separate call whose body differs only in minRange and maxRange; the other warn
     * lists cannot take a range because their body types have none.
     */
    public Observable<RespEntity<GetArriveOrderWarnListRespEntity>> getArriveOrderWarnList(MonitorOvertimeUndeliveredReqEntity body) {
        return mStoreManagerApi.getArriveOrderWarnList(body);
    }

    /**
     * toFlowable wraps the Observable; errors and completion pass through unchanged, and the
     * BUFFER queue holds the response until the subscriber requests it.
     */
    public Flowable<RespEntity<GetAssignOrderWarnListRespEntity>> getAssignOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getAssignOrderWarnList(body).toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Same body type as the Flowable warn lists but returned as an Observable; switching it to
     * Flowable would change what its presenter receives.
     */
    public Observable<RespEntity<GetPickHoldOrderWarnListRespEntity>> getPickHoldOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getPickHoldOrderWarnList(body);
    }

    /**
     * Converted like getAssignOrderWarnList; keep the return type in step with the presenter that
     * holds it as a Flowable.
     */
    public Flowable<RespEntity<GetPickGoodOrderWarnListRespEntity>> getPickGoodOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getPickGoodOrderWarnList(body).toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Its order-list counterpart is getCombineBatchOrderList, which takes
     * GetAssignOrderListReqEntity instead.
     */
    public Observable<RespEntity<GetCombineBatchOrderWarnListRespEntity>> getCombineBatchOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getCombineBatchOrderWarnList(body);
    }

    /**
     * Its list counterpart getWaitBatchOrderList takes MonitorWaitReqEntity, not this
     * MonitorOvertimeReqEntity.
     */
    public Observable<RespEntity<GetWaitBatchOrderWarnListRespEntity>> getWaitBatchOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getWaitBatchOrderWarnList(body);
    }

    public Observable<RespEntity<GetPackageOrderWarnListRespEntity>> getPackageOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getPackageOrderWarnList(body);
    }

    /**
     * Flowable like the assign and pick-good warn lists; the matching waiting list
     * getWaitOverMachineOrderList stays an Observable.
     */
    public Flowable<RespEntity<GetOverMachineOrderWarnListRespEntity>> getOverMachineOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getOverMachineOrderWarnList(body).toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Last of the four Flowable warn lists; getWaitDeliveryOrderList is its Observable
     * waiting-list counterpart.
     */
    public Flowable<RespEntity<GetDeliveryOrderWarnListRespEntity>> getDeliveryOrderWarnList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getDeliveryOrderWarnList(body).toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Takes only a store id and pick order number, with no paging fields, unlike the list calls
     * below.
     */
    public Observable<RespEntity<GetPickGoodListRespEntity>> getPickGoodList(GetPickGoodListReqEntity body) {
        return mStoreManagerApi.getPickGoodList(body);
    }

    /**
     * First of four order lists sharing GetAssignOrderListReqEntity; one filled body can be passed
     * to any of them, each answering with its own response type.
     */
    public Observable<RespEntity<GetAssignOrderListRespEntity>> getAssignOrderList(GetAssignOrderListReqEntity body) {
        return mStoreManagerApi.getAssignOrderList(body);
    }

    /**
     * Reuses GetAssignOrderListReqEntity; only the api method and response type differ from
     * getAssignOrderList.
     */
    public Observable<RespEntity<GetPickHoldOrderListRespEntity>> getPickHoldOrderList(GetAssignOrderListReqEntity body) {
        return mStoreManagerApi.getPickHoldOrderList(body);
    }

    public Observable<RespEntity<GetPickGoodOrderListRespEntity>> getPickGoodOrderList(GetAssignOrderListReqEntity body) {
        return mStoreManagerApi.getPickGoodOrderList(body);
    }

    /**
     * The response type is GetCombineGoodOrderListRespEntity from the
     * getPickCombineOrderListRespEntity package; those names differ from the method's, so search
     * by type when tracing it.
     */
    public Observable<RespEntity<GetCombineGoodOrderListRespEntity>> getCombineBatchOrderList(GetAssignOrderListReqEntity body) {
        return mStoreManagerApi.getCombineBatchOrderList(body);
    }

    /**
     * First of five waiting lists sharing MonitorWaitReqEntity; each returns its own response
     * type.
     */
    public Observable<RespEntity<GetWaitArriveOrderListRespEntity>> getWaitArriveOrderList(MonitorWaitReqEntity body) {
        return mStoreManagerApi.getWaitArriveOrderList(body);
    }

    public Observable<RespEntity<GetWaitBatchOrderListRespEntity>> getWaitBatchOrderList(MonitorWaitReqEntity body) {
        return mStoreManagerApi.getWaitBatchOrderList(body);
    }

    public Observable<RespEntity<GetWaitDeliveryOrderListRespEntity>> getWaitDeliveryOrderList(MonitorWaitReqEntity body) {
        return mStoreManagerApi.getWaitDeliveryOrderList(body);
    }

    public Observable<RespEntity<GetWaitOverMachineOrderListRespEntity>> getWaitOverMachineOrderList(MonitorWaitReqEntity body) {
        return mStoreManagerApi.getWaitOverMachineOrderList(body);
    }

    public Observable<RespEntity<GetWaitPackageOrderListRespEntity>> getWaitPackageOrderList(MonitorWaitReqEntity body) {
        return mStoreManagerApi.getWaitPackageOrderList(body);
    }

    /**
     * Not a warn list, yet it takes MonitorOvertimeReqEntity like them, and stays an Observable.
     */
    public Observable<RespEntity<GetWaitingInventoryStockGoodsListRespEntity>> getWaitingInventoryStockGoodsList(MonitorOvertimeReqEntity body) {
        return mStoreManagerApi.getWaitingInventoryStockGoodsList(body);
    }

    /**
     * The detail calls carry only a store id; an unset id is passed to the api as null, with no
     * check here.
     */
    public Observable<RespEntity<GetWaitingPickDetailRespEntity>> getWaitingPickDetail(GetWaitingPickDetailReqEntity body) {
        return mStoreManagerApi.getWaitingPickDetail(body);
    }

    /**
     * Built the same way as getWaitingPickDetail but with its own request and response types.
     */
    public Observable<RespEntity<GetWaitingPackDetailRespEntity>> getWaitingPackDetail(GetWaitingPackDetailReqEntity body) {
        return mStoreManagerApi.getWaitingPackDetail(body);
    }
}
