/*
 * Fetches the wait-arrive order list for one store page by page and hands each page to the view.
 * init must set the store id before the first load, because loadPage copies mStoreId into every
 * request. refreshPage and nextPage move the shared PageEntity and then call loadPage. The reply
 * is processed on the main thread, where the page state and the inherited mNeedUpdate flag are
 * updated.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity.GetWaitArriveOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity.WaitArriveOrderEntity;
import com.rt.gmaid.main.monitor.contract.IWaitArriveOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitArriveOrderPresenter extends BasePresenter<IWaitArriveOrderContract.IView> implements IWaitArriveOrderContract.IPresenter {
    private MonitorModel mMonitorModel;
    private boolean mIsFirstLoad;
    private PageEntity mPageEntity;
    /**
     * Set only by init; it stays null until then and is sent unchanged in each request.
     */
    private String mStoreId;

    public WaitArriveOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Reloads only while mNeedUpdate is set. The flag is cleared only after a non-empty page
        // is displayed, so an empty or failed reply leaves it as it was.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    @Override
    public void init(String storeId) {
        mStoreId = storeId;
    }

    private void loadPage() {
        // The overlay appears only for loads made before the first reply with a body.
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorWaitReqEntity reqEntity = new MonitorWaitReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mStoreId);

        addSubscribe(
                mMonitorModel.getWaitArriveOrderList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetWaitArriveOrderListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<WaitArriveOrderEntity> datas = body.getDataList();
                                // A zero or absent total shows the banner text and resets the
                                // cursor to page 1.
                                if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                                    mView.showNoData(body.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                } else {
                                    // A nonzero total with an empty list shows nothing and keeps
                                    // mNeedUpdate unchanged.
                                    if (datas != null && datas.size() > 0) {
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        // Example: with 2 total pages and a current page of 2,
                                        // showNoMore is called and the cursor stays at 2; a
                                        // current page of 3 would be pulled back to 2.
                                        if (body.getTotalPage() != null && mPageEntity.getCurPage() >= body.getTotalPage()) {
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(body.getTotalPage());
                                        }
                                        mNeedUpdate = false;

                                    }
                                }
                                // Cleared only when the body is non-null, so an error code or null
                                // body keeps the overlay for the next load.
                                mIsFirstLoad = false;
                            }
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        // Runs for both success and error codes, ending the view's refresh state
                        // and hiding the overlay.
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
        // No request is made once the view reports no more rows.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
