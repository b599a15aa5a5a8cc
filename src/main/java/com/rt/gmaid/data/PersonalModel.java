/*
 * Wraps the personal and settings calls of the store manager API. Each method does one of three
 * things: it passes a fresh NullEntity to an endpoint that takes no parameters, builds a small
 * request entity from its arguments, or forwards a body the caller built. Every method returns the
 * API's Observable of RespEntity without subscribing. The only state is the API service created in
 * the constructor, so one instance can serve any number of calls, while callers own subscription,
 * threading and error handling.
 */
package com.rt.gmaid.data;

import com.rt.gmaid.base.NullEntity;
import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.GetCommodityShortageWarningSettingReqEntity;
import com.rt.gmaid.data.api.entity.GetDefaultHomePageRespEntity;
import com.rt.gmaid.data.api.entity.GetNewVersionReqEntity;
import com.rt.gmaid.data.api.entity.GetNewVersionRespEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackReqEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity.GetCommodityShortageWarningSettingRespEntity;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.GetMsgSubscribeRespEntity;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.GetOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.GetWorktableRespEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.WorkBenchSetModule;
import com.rt.gmaid.data.api.entity.mySettingRespEntity.MySettingRespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;

public class PersonalModel {

    /**
     * Assigned only in the constructor and never reassigned, so every method of an instance goes
     * through the same service object.
     */
    private IStoreManagerApi mStoreManagerApi;

    public PersonalModel() {
        // RetrofitHelper's shared instance builds the implementation of IStoreManagerApi; the
        // other models in this package obtain theirs the same way in their own constructors.
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
    }

    public Observable<RespEntity<MySettingRespEntity>> mySetting() {
        return mStoreManagerApi.mySetting(new NullEntity());
    }

    public Observable<RespEntity<GetWorktableRespEntity>> getWorktable() {
        return mStoreManagerApi.getWorktable(new NullEntity());
    }

    public Observable<RespEntity<GetWorktableRespEntity>> setWorktable(List<WorkBenchSetModule> contentList) {
        // The request body reuses the worktable response type with only its content list filled
        // in, so the client sends the same module structure type that getWorktable returns.
        GetWorktableRespEntity entity = new GetWorktableRespEntity();
        entity.setContentList(contentList);
        return mStoreManagerApi.setWorktable(entity);
    }

    public Observable<RespEntity<GetMsgSubscribeRespEntity>> getMsgSubscribe() {
        return mStoreManagerApi.getMsgSubscribe(new NullEntity());
    }

    public Observable<RespEntity<GetCommodityShortageWarningSettingRespEntity>> getCommodityShortageWarningSetting(String moduleId) {
        GetCommodityShortageWarningSettingReqEntity entity = new GetCommodityShortageWarningSettingReqEntity();
        // moduleId is passed through unchanged, with no null or empty check here.
        entity.setModuleId(moduleId);
        return mStoreManagerApi.getCommodityShortageWarningSetting(entity);
    }

    public Observable<RespEntity<GetCommodityShortageWarningSettingRespEntity>> setCommodityShortageWarningSetting(GetCommodityShortageWarningSettingRespEntity body) {
        return mStoreManagerApi.setCommodityShortageWarningSetting(body);
    }

    public Observable<RespEntity<GetDefaultHomePageRespEntity>> getDefaultHomePage() {
        return mStoreManagerApi.getDefaultHomePage(new NullEntity());
    }

    public Observable<RespEntity<GetDefaultHomePageRespEntity>> setDefaultHomePage(List<SetDisplayMenuItem> contentList) {
        // As in setWorktable, the default home page response type doubles as the request body,
        // carrying only the chosen menu items.
        GetDefaultHomePageRespEntity entity = new GetDefaultHomePageRespEntity();
        entity.setContentList(contentList);
        return mStoreManagerApi.setDefaultHomePage(entity);
    }

    public Observable<RespEntity<GetNewVersionRespEntity>> getNewVersion(String ignoreVersionNo) {
        GetNewVersionReqEntity entity = new GetNewVersionReqEntity();
        // The caller's version number goes out as ignoreVersionNo, and a null argument is sent as
        // is.
        entity.setIgnoreVersionNo(ignoreVersionNo);
        return mStoreManagerApi.getNewVersion(entity);
    }

    public Observable<RespEntity<GetOpinionFeedbackRespEntity>> getOpinionFeedback() {
        return mStoreManagerApi.getOpinionFeedback(new NullEntity());
    }

    public Observable<RespEntity<SubmitOpinionFeedbackRespEntity>> submitOpinionFeedback(SubmitOpinionFeedbackReqEntity body) {
        // The feedback body is built entirely by the caller and forwarded as is.
        return mStoreManagerApi.submitOpinionFeedback(body);
    }
}
