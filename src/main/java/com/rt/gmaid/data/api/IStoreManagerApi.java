/*
 * Declares the Retrofit contract for a store-manager backend, where each method maps one
 * form-encoded POST to a typed result wrapped in RespEntity. Almost every method sends one "body"
 * form field holding a request entity. The exceptions are apiurls and getPrivacyPolicy, which send
 * a "data" entity plus a "paramsMD5" string. apiurls alone has a literal path and returns a Call;
 * every other method is addressed by a ":@" key and returns an RxJava Observable. Request types
 * are reused across families of endpoints, and each set endpoint takes the entity type its get
 * counterpart returns.
 */
package com.rt.gmaid.data.api;

import com.rt.gmaid.base.BaseUrl;
import com.rt.gmaid.base.NullEntity;
import com.rt.gmaid.data.api.entity.DelAllMsgReqEntity;
import com.rt.gmaid.data.api.entity.GetAreaSelectByUserReqEntity;
import com.rt.gmaid.data.api.entity.GetAssignOrderListReqEntity;
import com.rt.gmaid.data.api.entity.GetCommodityShortageWarningMsgListReqEntity;
import com.rt.gmaid.data.api.entity.GetCommodityShortageWarningSettingReqEntity;
import com.rt.gmaid.data.api.entity.GetCourseListReqEntity;
import com.rt.gmaid.data.api.entity.GetDefaultHomePageRespEntity;
import com.rt.gmaid.data.api.entity.GetMessageCountRespEntity;
import com.rt.gmaid.data.api.entity.GetNewVersionReqEntity;
import com.rt.gmaid.data.api.entity.GetNewVersionRespEntity;
import com.rt.gmaid.data.api.entity.GetOperateOrderWarnListReqEntity;
import com.rt.gmaid.data.api.entity.GetOutStoreInfoReqEntity;
import com.rt.gmaid.data.api.entity.GetPickGoodListReqEntity;
import com.rt.gmaid.data.api.entity.GetPrivacyPolicyRespEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailReqEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPickDetailReqEntity;
import com.rt.gmaid.data.api.entity.LoginReqEntity;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.MonitorOvertimeUndeliveredReqEntity;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.QueryCalendarInfoForMonthReqEntity;
import com.rt.gmaid.data.api.entity.QueryCalendarInfoForWeekReqEntity;
import com.rt.gmaid.data.api.entity.QueryEstimateOrderDetailReqEntity;
import com.rt.gmaid.data.api.entity.QueryExceptionStoreReqEntity;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutDetailListReqEntity;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutReqEntity;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisReqEntity;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisRespEntity;
import com.rt.gmaid.data.api.entity.QueryLimitOrderDetailReqEntity;
import com.rt.gmaid.data.api.entity.QueryPeopleDetailReqEntity;
import com.rt.gmaid.data.api.entity.QueryTapeInfoReqEntity;
import com.rt.gmaid.data.api.entity.QueryTransportDetailReqEntity;
import com.rt.gmaid.data.api.entity.ReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.SendLoginSmsCodeReqEntity;
import com.rt.gmaid.data.api.entity.SetCidReqEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackReqEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.WorkbenchQueryReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.GetArriveOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity.GetAssignOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.GetCombineBatchOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.GetCommodityShortageWarningMsgListRespEntity;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity.GetCommodityShortageWarningSettingRespEntity;
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.GetCourseListRespEntity;
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.GetDeliveryOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.GetMsgSubscribeRespEntity;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.GetOperateOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.GetOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.GetOutStoreInfoRespEntity;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.GetOverMachineOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.GetPackageOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity.GetPickGoodOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.GetPickHoldOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.GetReportFormListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity.GetWaitArriveOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.GetWaitBatchOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp.GetWaitBatchOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.GetWaitDeliveryOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.GetWaitOverMachineOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.GetWaitPackageOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.GetWaitingInventoryStockGoodsListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.GetWaitingPickDetailRespEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.GetWorktableRespEntity;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.MessageCenterRespEntity;
import com.rt.gmaid.data.api.entity.mySettingRespEntity.MySettingRespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonthRespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeekRespEntity;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.QueryEstimateOrderDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.QueryExceptionStoreRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.QueryFreshStockoutRespEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.QueryLimitOrderDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.QueryPeopleDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.QueryTapeInfoRespEntity;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;
import com.rt.gmaid.data.api.entity.reportRespEntity.ReportRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.WorkbenchQueryRespEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The annotation value is the only service identifier on this interface. No method path names a
 * host, so the host always comes from outside these declarations.
 */
@BaseUrl("storemanager-api")
public interface IStoreManagerApi {

    /**
     * This returns Call rather than Observable, so a caller can run it with execute() on the
     * current thread and read the map before continuing, or enqueue() it. A Call runs at most
     * once, so a retry needs clone(). The leading slash makes the path absolute, so Retrofit keeps
     * only the host of the base URL and drops any path it carries. The ReqEntity goes through
     * Retrofit's string converter (toString() by default) before form encoding, and a null field
     * value is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/app/guest/apiurls/1.0")
    Call<RespEntity<Map<String, String>>> apiurls (
            @Field("data")ReqEntity reqEntity,
            @Field("paramsMD5") String paramsMD5);

    /**
     * From here on each method posts its entity as the "body" form field, converted to a string
     * the same way as "data" above. The Observable is cold: nothing is sent until subscription,
     * and every new subscription sends the request again, so subscribing twice logs in twice.
     */
    @FormUrlEncoded
    @POST(":@login")
    Observable<RespEntity<LoginRespEntity>> login(@Field("body") LoginReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@logout")
    Observable<RespEntity> logout(@Field("body") NullEntity reqEntity);

    /**
     * Like logout, this uses the raw RespEntity, so no payload type is declared for the converter
     * to parse into.
     */
    @FormUrlEncoded
    @POST(":@sendLoginSmsCode")
    Observable<RespEntity> sendLoginSmsCode(@Field("body") SendLoginSmsCodeReqEntity reqEntity);

    /**
     * This shares both the request and the response entity with getWorkMonitor below, and only the
     * key differs. A field added to either entity therefore changes what both calls send or parse.
     */
    @FormUrlEncoded
    @POST(":@getUserWorkbench")
    Observable<RespEntity<WorkbenchQueryRespEntity>> workbenchQuery(@Field("body") WorkbenchQueryReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getWorkMonitor")
    Observable<RespEntity<WorkbenchQueryRespEntity>> getWorkMonitor(@Field("body") WorkbenchQueryReqEntity reqEntity);

    /**
     * The estimate and limit order detail queries each have their own request and response pair,
     * so changing one leaves the other untouched.
     */
    @FormUrlEncoded
    @POST(":@queryEstimateOrderDetail")
    Observable<RespEntity<QueryEstimateOrderDetailRespEntity>> queryEstimateOrderDetail(@Field("body") QueryEstimateOrderDetailReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryLimitOrderDetail")
    Observable<RespEntity<QueryLimitOrderDetailRespEntity>> queryLimitOrderDetail(@Field("body") QueryLimitOrderDetailReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryFreshStockout")
    Observable<RespEntity<QueryFreshStockoutRespEntity>> queryFreshStockout(@Field("body") QueryFreshStockoutReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryExceptionStore")
    Observable<RespEntity<QueryExceptionStoreRespEntity>> queryExceptionStore(@Field("body") QueryExceptionStoreReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@submitOpinionFeedback")
    Observable<RespEntity<SubmitOpinionFeedbackRespEntity>> submitOpinionFeedback(@Field("body") SubmitOpinionFeedbackReqEntity reqEntity);

    /**
     * Unlike its neighbours, this posts "data" and "paramsMD5" in the same shape as apiurls, not
     * "body". The caller supplies both values; nothing here derives paramsMD5 from data.
     */
    @FormUrlEncoded
    @POST(":@getPrivacyPolicy")
    Observable<RespEntity<GetPrivacyPolicyRespEntity>> getPrivacyPolicy(@Field("data")ReqEntity reqEntity,
                                                                         @Field("paramsMD5") String paramsMD5);

    /**
     * The week and month calendar queries have separate request and response types, so a change to
     * one period's shape does not carry over to the other.
     */
    @FormUrlEncoded
    @POST(":@queryCalendarInfoForWeek")
    Observable<RespEntity<QueryCalendarInfoForWeekRespEntity>> queryCalendarInfoForWeek(@Field("body") QueryCalendarInfoForWeekReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryCalendarInfoForMonth")
    Observable<RespEntity<QueryCalendarInfoForMonthRespEntity>> queryCalendarInfoForMonth(@Field("body") QueryCalendarInfoForMonthReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryPeopleDetail")
    Observable<RespEntity<QueryPeopleDetailRespEntity>> queryPeopleDetail(@Field("body") QueryPeopleDetailReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryTransportDetail")
    Observable<RespEntity<QueryTransportDetailRespEntity>> queryTransportDetail(@Field("body") QueryTransportDetailReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryFreshStockoutDetailList")
    Observable<RespEntity<QueryFreshStockoutDetailListRespEntity>> queryFreshStockoutDetailList(@Field("body") QueryFreshStockoutDetailListReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@queryJobMonitorAnalysis")
    Observable<RespEntity<QueryJobMonitorAnalysisRespEntity>> queryJobMonitorAnalysis(@Field("body") QueryJobMonitorAnalysisReqEntity reqEntity);

    /**
     * This decodes into the same LoginRespEntity as login, so both calls share one entity that
     * must parse both replies. Its form body carries only a NullEntity.
     */
    @FormUrlEncoded
    @POST(":@getUserByToken")
    Observable<RespEntity<LoginRespEntity>> getUserByToken(@Field("body") NullEntity reqEntity);

    /**
     * Each of the following four reads sends only a NullEntity and differs only in key and
     * response type.
     */
    @FormUrlEncoded
    @POST(":@getOpinionFeedback")
    Observable<RespEntity<GetOpinionFeedbackRespEntity>> getOpinionFeedback(@Field("body") NullEntity reqEntity);

    @FormUrlEncoded
    @POST(":@report")
    Observable<RespEntity<ReportRespEntity>> report(@Field("body") NullEntity reqEntity);

    @FormUrlEncoded
    @POST(":@mySetting")
    Observable<RespEntity<MySettingRespEntity>> mySetting(@Field("body") NullEntity reqEntity);

    @FormUrlEncoded
    @POST(":@messageCenter")
    Observable<RespEntity<MessageCenterRespEntity>> messageCenter(@Field("body") NullEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getTapeInfo")
    Observable<RespEntity<QueryTapeInfoRespEntity>> getTapeInfo(@Field("body") QueryTapeInfoReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getOutStoreInfo")
    Observable<RespEntity<GetOutStoreInfoRespEntity>> getOutStoreInfo(@Field("body") GetOutStoreInfoReqEntity reqEntity);

    /**
     * This uses the same GetOutStoreInfoReqEntity and GetOutStoreInfoRespEntity as
     * getOutStoreInfo, so one request shape serves both keys.
     */
    @FormUrlEncoded
    @POST(":@getNewvipOutStoreInfo")
    Observable<RespEntity<GetOutStoreInfoRespEntity>> getNewvipOutStoreInfo(@Field("body") GetOutStoreInfoReqEntity reqEntity);

    /**
     * RespEntity<NullEntity> gives the converter a concrete payload type, unlike the raw
     * RespEntity of logout. Callers still receive no useful data beyond the wrapper.
     */
    @FormUrlEncoded
    @POST(":@setAllRead")
    Observable<RespEntity<NullEntity>> setAllRead(@Field("body") NullEntity reqEntity);

    /**
     * Unlike setAllRead, which sends nothing, this call takes a DelAllMsgReqEntity as its body.
     */
    @FormUrlEncoded
    @POST(":@delAllMsg")
    Observable<RespEntity<NullEntity>> delAllMsg(@Field("body") DelAllMsgReqEntity reqEntity);

    /**
     * Like the two calls above, this returns only the wrapper typed with NullEntity, so success is
     * judged from RespEntity itself.
     */
    @FormUrlEncoded
    @POST(":@setCid")
    Observable<RespEntity<NullEntity>> setCid(@Field("body") SetCidReqEntity reqEntity);

    /**
     * getWaitArriveOrderList, getWaitOverMachineOrderList, getWaitPackageOrderList,
     * getWaitDeliveryOrderList and getWaitBatchOrderList all take MonitorWaitReqEntity. A field
     * added to it is sent by all five.
     */
    @FormUrlEncoded
    @POST(":@getWaitArriveOrderList")
    Observable<RespEntity<GetWaitArriveOrderListRespEntity>> getWaitArriveOrderList(@Field("body") MonitorWaitReqEntity reqEntity);

    /**
     * This is the only warning list that takes MonitorOvertimeUndeliveredReqEntity. The pick-hold,
     * over-machine, package, delivery, assign, combine-batch, pick-good and wait-batch warning
     * lists share MonitorOvertimeReqEntity, and getOperateOrderWarnList has its own type.
     */
    @FormUrlEncoded
    @POST(":@getArriveOrderWarnList")
    Observable<RespEntity<GetArriveOrderWarnListRespEntity>> getArriveOrderWarnList(@Field("body") MonitorOvertimeUndeliveredReqEntity reqEntity);

    /**
     * Although this is not one of the warning lists, it takes MonitorOvertimeReqEntity, the same
     * type they share. Changes to that entity reach this call as well.
     */
    @FormUrlEncoded
    @POST(":@getWaitingInventoryStockGoodsList")
    Observable<RespEntity<GetWaitingInventoryStockGoodsListRespEntity>> getWaitingInventoryStockGoodsList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    /**
     * GetAssignOrderListReqEntity is also the request for getAssignOrderList,
     * getCombineBatchOrderList and getPickGoodOrderList. All four order lists are therefore
     * queried with one request shape.
     */
    @FormUrlEncoded
    @POST(":@getPickHoldOrderList")
    Observable<RespEntity<GetPickHoldOrderListRespEntity>> getPickHoldOrderList(@Field("body") GetAssignOrderListReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getPickHoldOrderWarnList")
    Observable<RespEntity<GetPickHoldOrderWarnListRespEntity>> getPickHoldOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getOverMachineOrderWarnList")
    Observable<RespEntity<GetOverMachineOrderWarnListRespEntity>> getOverMachineOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getPackageOrderWarnList")
    Observable<RespEntity<GetPackageOrderWarnListRespEntity>> getPackageOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getDeliveryOrderWarnList")
    Observable<RespEntity<GetDeliveryOrderWarnListRespEntity>> getDeliveryOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getWaitOverMachineOrderList")
    Observable<RespEntity<GetWaitOverMachineOrderListRespEntity>> getWaitOverMachineOrderList(@Field("body") MonitorWaitReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getWaitPackageOrderList")
    Observable<RespEntity<GetWaitPackageOrderListRespEntity>> getWaitPackageOrderList(@Field("body") MonitorWaitReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getWaitDeliveryOrderList")
    Observable<RespEntity<GetWaitDeliveryOrderListRespEntity>> getWaitDeliveryOrderList(@Field("body") MonitorWaitReqEntity reqEntity);

    /**
     * This reads a GetWorktableRespEntity that setWorktable below accepts unchanged as its
     * request, allowing a read, edit and write round trip.
     */
    @FormUrlEncoded
    @POST(":@getWorktable")
    Observable<RespEntity<GetWorktableRespEntity>> getWorktable(@Field("body") NullEntity reqEntity);

    /**
     * The request type is the response entity of getWorktable, so a caller can post back an edited
     * copy of what it read. The reply parses into the same type.
     */
    @FormUrlEncoded
    @POST(":@setWorktable")
    Observable<RespEntity<GetWorktableRespEntity>> setWorktable(@Field("body") GetWorktableRespEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getMessageCount")
    Observable<RespEntity<GetMessageCountRespEntity>> getMessageCount(@Field("body") NullEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getDefaultHomePage")
    Observable<RespEntity<GetDefaultHomePageRespEntity>> getDefaultHomePage(@Field("body") NullEntity reqEntity);

    /**
     * This follows the same round-trip pattern as setWorktable: the entity returned by
     * getDefaultHomePage is the one sent back.
     */
    @FormUrlEncoded
    @POST(":@setDefaultHomePage")
    Observable<RespEntity<GetDefaultHomePageRespEntity>> setDefaultHomePage(@Field("body") GetDefaultHomePageRespEntity reqEntity);

    /**
     * This is the only endpoint using GetNewVersionReqEntity. Its reply, like every Observable
     * here, arrives only after subscription.
     */
    @FormUrlEncoded
    @POST(":@getNewVersion")
    Observable<RespEntity<GetNewVersionRespEntity>> getNewVersion(@Field("body") GetNewVersionReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getCommodityShortageWarningSetting")
    Observable<RespEntity<GetCommodityShortageWarningSettingRespEntity>> getCommodityShortageWarningSetting(@Field("body") GetCommodityShortageWarningSettingReqEntity reqEntity);

    /**
     * This takes the response entity of getCommodityShortageWarningSetting as its request, so a
     * setting that was read can be modified and sent back. The reply parses into the same type.
     */
    @FormUrlEncoded
    @POST(":@setCommodityShortageWarningSetting")
    Observable<RespEntity<GetCommodityShortageWarningSettingRespEntity>> setCommodityShortageWarningSetting(@Field("body") GetCommodityShortageWarningSettingRespEntity reqEntity);

    /**
     * Each call posts one AddAppLogReqEntity in its own request, and nothing is sent unless the
     * returned Observable is subscribed to. An entry whose Observable is dropped without
     * subscription is never logged.
     */
    @FormUrlEncoded
    @POST(":@addAppLog")
    Observable<RespEntity<NullEntity>> addAppLog(@Field("body") AddAppLogReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getAssignOrderList")
    Observable<RespEntity<GetAssignOrderListRespEntity>> getAssignOrderList(@Field("body") GetAssignOrderListReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getAssignOrderWarnList")
    Observable<RespEntity<GetAssignOrderWarnListRespEntity>> getAssignOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    /**
     * This pairs with getCombineBatchOrderWarnList below: the list uses the shared order-list
     * request, and the warning list uses the shared overtime request.
     */
    @FormUrlEncoded
    @POST(":@getCombineBatchOrderList")
    Observable<RespEntity<GetCombineGoodOrderListRespEntity>> getCombineBatchOrderList(@Field("body") GetAssignOrderListReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getCombineBatchOrderWarnList")
    Observable<RespEntity<GetCombineBatchOrderWarnListRespEntity>> getCombineBatchOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getPickGoodOrderList")
    Observable<RespEntity<GetPickGoodOrderListRespEntity>> getPickGoodOrderList(@Field("body") GetAssignOrderListReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getPickGoodOrderWarnList")
    Observable<RespEntity<GetPickGoodOrderWarnListRespEntity>> getPickGoodOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    /**
     * The wait-batch endpoints follow the same split: this warning list takes
     * MonitorOvertimeReqEntity, while getWaitBatchOrderList below takes MonitorWaitReqEntity.
     */
    @FormUrlEncoded
    @POST(":@getWaitBatchOrderWarnList")
    Observable<RespEntity<GetWaitBatchOrderWarnListRespEntity>> getWaitBatchOrderWarnList(@Field("body") MonitorOvertimeReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getWaitBatchOrderList")
    Observable<RespEntity<GetWaitBatchOrderListRespEntity>> getWaitBatchOrderList(@Field("body") MonitorWaitReqEntity reqEntity);

    /**
     * The shortage message list has its own request type, separate from
     * GetCommodityShortageWarningSettingReqEntity used by the settings read.
     */
    @FormUrlEncoded
    @POST(":@getCommodityShortageWarningMsgList")
    Observable<RespEntity<GetCommodityShortageWarningMsgListRespEntity>> getCommodityShortageWarningMsgList(@Field("body") GetCommodityShortageWarningMsgListReqEntity reqEntity);

    /**
     * Only a NullEntity is sent, so the request carries no filter fields and the reply is whatever
     * the key returns.
     */
    @FormUrlEncoded
    @POST(":@getReportFormList")
    Observable<RespEntity<GetReportFormListRespEntity>> getReportFormList(@Field("body") NullEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getCourseList")
    Observable<RespEntity<GetCourseListRespEntity>> getCourseList(@Field("body") GetCourseListReqEntity reqEntity);

    /**
     * The waiting pick and pack details each take their own request type, unlike the order lists
     * above, which share request entities.
     */
    @FormUrlEncoded
    @POST(":@getWaitingPickDetail")
    Observable<RespEntity<GetWaitingPickDetailRespEntity>> getWaitingPickDetail(@Field("body") GetWaitingPickDetailReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getWaitingPackDetail")
    Observable<RespEntity<GetWaitingPackDetailRespEntity>> getWaitingPackDetail(@Field("body") GetWaitingPackDetailReqEntity reqEntity);

    /**
     * This reads subscriptions with an empty NullEntity body. No method on this interface posts a
     * change back.
     */
    @FormUrlEncoded
    @POST(":@getMsgSubscribe")
    Observable<RespEntity<GetMsgSubscribeRespEntity>> getMsgSubscribe(@Field("body") NullEntity reqEntity);

    /**
     * The area selection request is sent as its own entity, not through the monitor request types
     * used by the order lists.
     */
    @FormUrlEncoded
    @POST(":@getAreaSelectByUser")
    Observable<RespEntity<GetAreaSelectByUserRespEntity>> getAreaSelectByUser(@Field("body") GetAreaSelectByUserReqEntity reqEntity);

    @FormUrlEncoded
    @POST(":@getPickGoodList")
    Observable<RespEntity<GetPickGoodListRespEntity>> getPickGoodList(@Field("body") GetPickGoodListReqEntity reqEntity);

    /**
     * Of all the warning lists, this is the only one with a dedicated request type,
     * GetOperateOrderWarnListReqEntity. Changes to MonitorOvertimeReqEntity therefore do not
     * affect it.
     */
    @FormUrlEncoded
    @POST(":@getOperateOrderWarnList")
    Observable<RespEntity<GetOperateOrderWarnListRespEntity>> getOperateOrderWarnList(@Field("body") GetOperateOrderWarnListReqEntity reqEntity);
}
