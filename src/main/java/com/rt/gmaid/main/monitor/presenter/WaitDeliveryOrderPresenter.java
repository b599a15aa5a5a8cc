/*
 * Loads the wait-delivery order list page by page for the store the view reports and shows each
 * page. refreshPage and nextPage adjust the shared PageEntity and then call loadPage. loadPage
 * sends the page number, page size and store id on an IO thread and handles the reply on the main
 * thread. The reply handler updates the view, clamps the cursor to the last page and clears the
 * inherited mNeedUpdate flag once data is shown, which stops start() from reloading.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.GetWaitDeliveryOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.WaitDeliveryOrderEntity;
import com.rt.gmaid.main.monitor.contract.IWaitDeliveryOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitDeliveryOrderPresenter extends BasePresenter<IWaitDeliveryOrderContract.IView> implements IWaitDeliveryOrderContract.IPresenter {
    private MonitorModel mMonitorModel;
    /**
     * True until a reply with a non-null body arrives; it controls whether loadPage shows the
     * overlay.
     */
    private boolean mIsFirstLoad;
    private PageEntity mPageEntity;

    public WaitDeliveryOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Clears the view's loading state on every start, whether or not a reload follows.
        mView.isLoading(false);
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorWaitReqEntity reqEntity = new MonitorWaitReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        // The store id is taken from the view at each load, not stored in the presenter.
        reqEntity.setStoreId(mView.getStoreId());

        addSubscribe(
                mMonitorModel.getWaitDeliveryOrderList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetWaitDeliveryOrderListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<WaitDeliveryOrderEntity> datas = body.getDataList();
                                // A zero or missing total shows the banner content and sets the
                                // cursor back to page 1.
                                if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                                    mView.showNoData(body.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                } else {
                                    // When the total is nonzero but the list is empty, nothing is
                                    // displayed and mNeedUpdate keeps its value.
                                    if (datas != null && datas.size() > 0) {
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        // Example: with 4 total pages and a current page of 4,
                                        // showNoMore is called and the cursor stays at 4; a
                                        // current page of 5 is reset to 4.
                                        if (body.getTotalPage() != null && mPageEntity.getCurPage() >= body.getTotalPage()) {
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(body.getTotalPage());
                                        }
                                        mNeedUpdate = false;
                                    }
                                }
                                mIsFirstLoad = false;
                            }
                        } else {
                            // An error code shows only its description; the refresh still
                            // completes and the overlay is hidden.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                        // Reset after every handled reply so the view leaves its loading state.
                        mView.isLoading(false);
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
        // Advances the cursor only while the view reports more rows to fetch.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
