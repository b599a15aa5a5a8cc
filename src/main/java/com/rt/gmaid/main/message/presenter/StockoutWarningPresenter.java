/*
 * Loads paged warning messages of one warning type from MessageModel, shows them on the view,
 * deletes all messages of that type and sends one app-log record. init stores the type, which goes
 * into every list and delete request and into the empty-state switch, so it should run before any
 * load. refreshPage and nextPage first move the cursor in mPageEntity, then loadPage sends a
 * request on the io scheduler and passes the result to handleLoadPageResponse on the main thread.
 * A successful delete calls loadPage again with the same cursor. mNeedUpdate from BasePresenter is
 * cleared only after a page with icons is shown, so start reloads only until then.
 */
package com.rt.gmaid.main.message.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.MessageModel;
import com.rt.gmaid.data.api.entity.DelAllMsgReqEntity;
import com.rt.gmaid.data.api.entity.GetCommodityShortageWarningMsgListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.GetCommodityShortageWarningMsgListRespEntity;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.Icon;
import com.rt.gmaid.main.message.contract.IStockoutWarningContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StockoutWarningPresenter extends BasePresenter<IStockoutWarningContract.IView>
        implements IStockoutWarningContract.IPresenter {
    private MessageModel mMessageModel = SingletonHelper.getInstance(MessageModel.class);
    /**
     * Page cursor, page size and load type; refresh and next change it before each request, and
     * the response handler resets or clamps the page number.
     */
    private PageEntity mPageEntity;
    /**
     * Stays true until the first response with a non-null body, and meanwhile makes each load show
     * the loading overlay.
     */
    private boolean mIsFirstLoad;
    /**
     * Warning type code as sent to the server; the switch and addAppLog act on "0", "1" and "2".
     */
    private String mWarningType;
    private AddAppLogModel mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);

    public StockoutWarningPresenter() {
        super();
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Skips the request once a page with icons has loaded and cleared the flag.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }

        GetCommodityShortageWarningMsgListReqEntity reqEntity =
                new GetCommodityShortageWarningMsgListReqEntity();
        // Page number and page size go to the server as strings built from the cursor's current
        // values.
        reqEntity.setCurrentPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageCount(mPageEntity.getPageSize().toString());
        reqEntity.setWarningType(mWarningType);
        addSubscribe(
                mMessageModel.getCommodityShortageWarningMsgList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    handleLoadPageResponse(respEntity);
                }, R.id.fl_container);
    }

    /**
     * Does nothing when the view is gone, and then the loading overlay is not hidden either. A
     * blank or zero total shows the empty state for the type; otherwise a page is shown only if
     * the icon list is non-empty.
     */
    final void handleLoadPageResponse(RespEntity respEntity) throws Exception {
        if (mView != null) {
            if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                GetCommodityShortageWarningMsgListRespEntity list =
                        (GetCommodityShortageWarningMsgListRespEntity) respEntity.getBody();
                if (list != null) {
                    // 下面的提示
                    mView.showEllipsis(list);

                    List<Icon> icons = list.getIconList();
                    // A total of "" or "0" counts as empty; the total is checked before the icon
                    // list.
                    if (StringUtil.isBlank(list.getTotal()) || Integer.parseInt(list.getTotal()) == 0) {
                        String tip = "";
                        // Picks the empty-state message for types "0", "1" and "2"; any other type
                        // leaves the tip empty.
                        switch (mWarningType) {
                            case "0":
                                tip = "当前无商品缺货预警消息";
                                break;
                            case "1":
                                tip = "当前无作业监控预警消息";
                                break;
                            case "2":
                                tip = "当前无B2B拣配预警消息";
                                break;
                        }

                        mView.showNoData(tip);

                        // Puts the cursor back on page 1 after an empty result.
                        mPageEntity.setCurPage(1);
                    } else if (icons != null && icons.size() > 0) {
                        GetCommodityShortageWarningMsgListRespEntity body =
                                (GetCommodityShortageWarningMsgListRespEntity) respEntity.getBody();
                        mView.showPage(body, mPageEntity.getLoadType());

                        String pages = list.getPages();
                        if (StringUtil.isNotBlank(pages)) {
                            // With pages "3", loading page 3 shows the no-more footer; if the
                            // cursor had already moved to 4, it is also set back to 3.
                            if (mPageEntity.getCurPage() >= Integer.parseInt(pages)) {
                                mView.showNoMore();

                                mPageEntity.setCurPage(Integer.parseInt(pages));
                            }
                        }

                        //页面加载完成
                        mNeedUpdate = false;
                    }

                    // Set whenever the body is non-null, on every branch, so later loads skip the
                    // overlay.
                    mIsFirstLoad = false;
                }
            } else {
                // 错误码不通过
                ToastUtil.toast(respEntity.getErrorDesc());
            }

            // Runs for success and error codes alike, which stops the pull-to-refresh indicator
            // and hides the overlay in both cases.
            mView.refreshComplete();

            LoadingHelper.getInstance().hideLoading();
        }
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        mPageEntity.next();
        loadPage();
    }

    @Override
    public void deleteAll() {
        // The overlay is hidden by the reload that follows a successful delete, or on an error code.
        LoadingHelper.getInstance().showLoading();

        DelAllMsgReqEntity reqEntity = new DelAllMsgReqEntity();
        reqEntity.setWarningType(mWarningType);
        addSubscribe(mMessageModel.delAllMsg(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                ,
                respEntity -> {
                    handleDeleteAllResponse(respEntity);
                }, null);
    }

    /**
     * On success it reloads the current page, and that load's handler hides the overlay; an error
     * code shows the server's message instead.
     */
    final void handleDeleteAllResponse(RespEntity respEntity) throws Exception {
        if (mView != null) {
            if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                loadPage();
            } else {
                // 错误码不通过
                ToastUtil.toast(respEntity.getErrorDesc());

                LoadingHelper.getInstance().hideLoading();
            }
        }
    }

    @Override
    public void init(String warningType) {
        mWarningType = warningType;
    }

    @Override
    public void addAppLog() {
        try {

            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setTrack_type("2");
            if ("0".equals(mWarningType)) {
                buryingPoint.setPage_col("106072");
                buryingPoint.setPage_id("20");
            }else if ("1".equals(mWarningType)){
                buryingPoint.setPage_col("106073");
                buryingPoint.setPage_id("21");
            }else if ("2".equals(mWarningType)){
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
