/*
 * Loads a paged list of order warnings for one store and passes each page to the view. init stores
 * the store code, start and refreshPage reset paging and load, and nextPage advances one page and
 * loads. Every load goes through loadPage, whose main-thread callback chooses between an empty
 * state, a page of rows and an end-of-list marker.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetOperateOrderWarnListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.Data;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.GetOperateOrderWarnListRespEntity;
import com.rt.gmaid.main.monitor.contract.IOnsiteTimeOutContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 告警订单-现场超时-Persenter
 */
public class OnsiteTimeoutPresenter extends BasePresenter<IOnsiteTimeOutContract.IView> implements IOnsiteTimeOutContract.IPresenter {

    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mAreaCode;
    private boolean mIsFirstLoad = true;
    /**
     * Shared paging cursor: refreshPage and nextPage move it, loadPage reads the current page,
     * page size and load type from it, and the callback corrects it on an empty result.
     */
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void start() {
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    @Override
    public void init(String areaCode) {
        // Must run before start, or the request carries a null store id.
        mAreaCode = areaCode;
    }



    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        GetOperateOrderWarnListReqEntity reqEntity = new GetOperateOrderWarnListReqEntity();
        reqEntity.setStoreId(mAreaCode);
        // The page size is sent in the pageNum field.
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());

        addSubscribe(mMonitorModel.getOperateOrderWarnList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (null != mView) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetOperateOrderWarnListRespEntity body = respEntity.getBody();
                            if (null != body) {
                                List<Data> dataList = body.getDataList();
                                // totalNum is a numeric string; a null or blank one counts as
                                // zero.
                                if (StringUtil.isBlank(body.getTotalNum()) || Integer.parseInt(body.getTotalNum()) == 0) {
                                    // An empty result sends the cursor back to page 1 and leaves
                                    // mNeedUpdate set, so the next start reloads.
                                    mView.showNoData(body);
                                    //no data then show again.set cur page = 1
                                    mPageEntity.setCurPage(1);
                                } else if (null!=dataList && dataList.size() > 0) {
                                    mView.showPage(body, mPageEntity.getLoadType());
                                    String pages = body.getTotalPage();
                                    // totalPage is a numeric string. With "3" and current page 3
                                    // the view gets showNoMore, while on page 2 nothing is
                                    // signalled and more can be loaded.
                                    if (StringUtil.isNotBlank(pages) && mPageEntity.getCurPage() == Integer.parseInt(pages)) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(Integer.parseInt(pages));
                                    }
                                    // mNeedUpdate is cleared only when rows were shown; a non-zero
                                    // total with an empty or null list changes nothing on screen.
                                    mNeedUpdate = false;
                                }
                            }
                            // Set on any success response, even with a null body, so later loads
                            // skip the loading indicator; an error response keeps it true.
                            mIsFirstLoad = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();

                    }
                }, R.id.ll_container);
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        // Advances the cursor without checking totalPage; the total is only consulted inside the
        // load callback.
        mPageEntity.next();
        loadPage();
    }
}
