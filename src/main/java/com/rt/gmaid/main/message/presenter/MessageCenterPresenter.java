/*
 * Loads the message-center data and pushes it into the view, marks all messages read, and sends
 * click-log entries. Requests run on the io scheduler and answer on the main thread through
 * addSubscribe, and each handler does nothing once mView is null. readAll chains into loadPage on
 * success, so one loading indicator covers both calls and is hidden at the end of the reload.
 */
package com.rt.gmaid.main.message.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.MessageModel;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.MessageCenterRespEntity;
import com.rt.gmaid.main.message.contract.IMessageCenterContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterPresenter
        extends BasePresenter<IMessageCenterContract.IView>
        implements IMessageCenterContract.IPresenter {

    private MessageModel mMessageModel;
    private AddAppLogModel mAddAppLogModel;

    /**
     * Stays true until a successful response. The loading indicator therefore shows on first open
     * and on retries after failed loads, but not on later pull-down refreshes. For example, if the
     * first load fails, the flag is still true and the next pull shows loading again.
     */
    private boolean mIsFirstLoad = true;

    public MessageCenterPresenter() {
        mMessageModel = SingletonHelper.getInstance(MessageModel.class);
        mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);
    }

    @Override
    public void start() {
        loadPage();
    }

    private void loadPage() {
        if (mIsFirstLoad) LoadingHelper.getInstance().showLoading();
        addSubscribe(
                mMessageModel
                        .messageCenter()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , (RespEntity respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS
                                .equals(respEntity.getErrorCode())) {
                            // Menu entries are sent before the list, so that showNoData, called
                            // next for an empty icon list, can hide the menu that showEllipsis
                            // just enabled.
                            mView.showEllipsis((MessageCenterRespEntity) respEntity.getBody());

                            MessageCenterRespEntity body = (MessageCenterRespEntity) respEntity.getBody();
                            if (body != null && body.getIconList().size() > 0) {
                                mView.showPage((MessageCenterRespEntity) respEntity.getBody());
                            } else {
                                mView.showNoData();
                            }

                            mView.sendRefreshMsgCountEvent();

                            mIsFirstLoad = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        // Runs after both success and error, so the pull indicator and the loading
                        // overlay stop whenever a view is attached.
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }
                , R.id.fl_container
        );
    }

    @Override
    public void readAll() {
        LoadingHelper.getInstance().showLoading();
        addSubscribe(
                mMessageModel
                        .setAllRead()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , (RespEntity respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS
                                .equals(respEntity.getErrorCode())) {
                            // Loading is not hidden here: loadPage hides the indicator shown above
                            // once the reload returns.
                            loadPage();
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                            LoadingHelper.getInstance().hideLoading();
                        }
                    }
                }
                , null);
    }

    @Override
    public void addAppLog(String warningType) {
        try {
            BuryingPoint buryingPoint = new BuryingPoint();
            // Builds one click record with a fixed track type and page id. Warning type 0, 1 or 2
            // selects the column code, and any other value, null included, sends the record
            // without one.
            buryingPoint.setTrack_type("2");
            buryingPoint.setPage_id("19");
            if ("0".equals(warningType)) {
                buryingPoint.setPage_col("106070");
            } else if ("1".equals(warningType)) {
                buryingPoint.setPage_col("106071");
            } else if ("2".equals(warningType)) {
                buryingPoint.setPage_col("112021");
            }

            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);
            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(reqList);
            mAddAppLogModel.addAppLog(reqList);
        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }
}
