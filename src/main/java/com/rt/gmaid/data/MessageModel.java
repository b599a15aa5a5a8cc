/*
 * Gives the message screens their server calls: one IStoreManagerApi proxy made in the constructor
 * serves all five methods, and each returns the call's Observable as it is, so subscribing,
 * threads and reading the RespEntity error code stay with the caller.
 */
package com.rt.gmaid.data;

import com.rt.gmaid.base.NullEntity;
import com.rt.gmaid.data.api.IStoreManagerApi;
import com.rt.gmaid.data.api.entity.DelAllMsgReqEntity;
import com.rt.gmaid.data.api.entity.GetCommodityShortageWarningMsgListReqEntity;
import com.rt.gmaid.data.api.entity.GetMessageCountRespEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.GetCommodityShortageWarningMsgListRespEntity;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.MessageCenterRespEntity;
import com.rt.gmaid.util.RetrofitHelper;

import io.reactivex.Observable;

/**
 * Message center calls. Each forwards to IStoreManagerApi unchanged; calls without parameters send
 * a new NullEntity body.
 */
public class MessageModel {

    private IStoreManagerApi mStoreManagerApi;

    public MessageModel() {
        mStoreManagerApi = RetrofitHelper.getInstance().createService(IStoreManagerApi.class);
    }

    public Observable<RespEntity<MessageCenterRespEntity>> messageCenter() {
        return mStoreManagerApi.messageCenter(new NullEntity());
    }

    public Observable<RespEntity<NullEntity>> setAllRead() {
        return mStoreManagerApi.setAllRead(new NullEntity());
    }

    /**
     * Unlike setAllRead and the other parameterless calls, this one sends the caller's
     * DelAllMsgReqEntity, so what the request holds is decided by the caller.
     */
    public Observable<RespEntity<NullEntity>> delAllMsg(DelAllMsgReqEntity body) {
        return mStoreManagerApi.delAllMsg(body);
    }

    public Observable<RespEntity<GetMessageCountRespEntity>> getMessageCount() {
        return mStoreManagerApi.getMessageCount(new NullEntity());
    }

    /**
     * Paging and warning type travel in the request as Strings; the same body can be sent again
     * for the next page after changing currentPage.
     */
    public Observable<RespEntity<GetCommodityShortageWarningMsgListRespEntity>> getCommodityShortageWarningMsgList(GetCommodityShortageWarningMsgListReqEntity body) {
        return mStoreManagerApi.getCommodityShortageWarningMsgList(body);
    }
}
