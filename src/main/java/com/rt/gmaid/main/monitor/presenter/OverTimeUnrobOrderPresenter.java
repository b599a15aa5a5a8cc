/*
 * Loads the overtime unrob order list for a store one page at a time and passes each page to the
 * view. refreshPage and nextPage move the shared PageEntity and then call loadPage. loadPage
 * builds the request from that page state and the view's store id, runs it on an IO thread and
 * handles the reply on the main thread. The reply handler updates the view and clamps the page
 * number. It clears the inherited mNeedUpdate flag once a non-empty page is shown, so start() only
 * reloads while that flag is still set.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.GetPickHoldOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.OverTimeUnrabOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUnrobOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUnrobOrderPresenter extends BasePresenter<IUnrobOrderContract.IView> implements IUnrobOrderContract.IPresenter {

    private MonitorModel mMonitorModel;
    /**
     * True until the first reply carrying a body arrives; while it is true, loadPage shows the
     * global loading overlay.
     */
    private boolean mIsFirstLoad;
    /**
     * Page cursor shared by refreshPage, nextPage and the reply handler; its current page and page
     * size go into every request.
     */
    private PageEntity mPageEntity;

    public OverTimeUnrobOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Resets the view's loading state before deciding whether to reload.
        mView.isLoading(false);
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorOvertimeReqEntity reqEntity = new MonitorOvertimeReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        // The store id is read from the view on each load, so whatever store the view holds at
        // that moment is sent.
        reqEntity.setStoreId(mView.getStoreId());

        addSubscribe(
                mMonitorModel.getPickHoldOrderWarnList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetPickHoldOrderWarnListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<OverTimeUnrabOrderEntity> datas = body.getDataList();
                                // A missing or zero total means an empty list: the banner text is
                                // shown and the cursor goes back to page 1.
                                if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                                    mView.showNoData(body.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                } else {
                                    // A nonzero total with an empty data list shows nothing and
                                    // leaves mNeedUpdate as it was.
                                    if (datas != null && datas.size() > 0) {
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        // Clamps the cursor: with 3 total pages and a current page
                                        // of 4, showNoMore is called and the current page becomes
                                        // 3.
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
                            // On an error code only the error description is shown; the steps
                            // below still end the refresh and hide the overlay.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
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
        // Advances only while the view reports more rows, so a list already ended by showNoMore is
        // not requested again.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
