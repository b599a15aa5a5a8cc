/*
 * Pages through the wait-batch order list of one store and pushes each page to the view. The store
 * id comes from init and is copied into each request that loadPage builds from the shared
 * PageEntity. refreshPage resets that cursor and nextPage advances it, and both then load. The
 * main-thread reply handler displays data, clamps the page number and clears the inherited
 * mNeedUpdate flag so that start() stops reloading.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.GetWaitBatchOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.WaitBatchOrderEntity;
import com.rt.gmaid.main.monitor.contract.IWaitBatchOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitBatchOrderPresenter extends BasePresenter<IWaitBatchOrderContract.IView> implements IWaitBatchOrderContract.IPresenter {

    private MonitorModel mMonitorModel;
    private boolean mIsFirstLoad;
    private PageEntity mPageEntity;

    /**
     * Set by init; loads made before init carry a null store id.
     */
    private String mStoreId;

    public WaitBatchOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void init(String storeId) {
        mStoreId = storeId;
    }

    @Override
    public void start() {
        // Refreshes only while mNeedUpdate is set, which stays true until some reply displays a
        // non-empty page.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        // The blocking overlay is shown only until the first reply with a success code.
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorWaitReqEntity reqEntity = new MonitorWaitReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mStoreId);

        addSubscribe(
                mMonitorModel.getWaitBatchOrderList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetWaitBatchOrderListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<WaitBatchOrderEntity> datas = body.getDataList();
                                // A missing or zero total means nothing to list: the banner text
                                // is shown and the cursor is reset to page 1.
                                if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                                    mView.showNoData(body.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                } else {
                                    if (datas != null && datas.size() > 0) {
                                        mView.showPage(body, mPageEntity.getLoadType());
                                        // Example: with 5 total pages and a current page of 6,
                                        // showNoMore is called and the cursor is set back to 5; a
                                        // current page of 5 just triggers showNoMore.
                                        if (body.getTotalPage() != null && mPageEntity.getCurPage() >= body.getTotalPage()) {
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(body.getTotalPage());
                                        }
                                        // Cleared only here, after a non-empty page is displayed.
                                        mNeedUpdate = false;
                                    }
                                }
                            }
                            // Set on any success code, even when the body is null, so later loads
                            // skip the overlay after the first successful reply.
                            mIsFirstLoad = false;
                        } else {
                            // Error replies only show the description; the refresh still ends and
                            // the overlay is hidden below.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }
                , R.id.fl_container);
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        // Skips the request when the view says there are no more rows.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
