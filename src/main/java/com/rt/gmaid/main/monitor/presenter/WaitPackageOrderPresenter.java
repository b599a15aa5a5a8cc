/*
 * Loads a paged list of orders for the store the view reports, through MonitorModel, and pushes
 * each page back to the view. start(), refreshPage() and nextPage() lead to loadPage(), which runs
 * the request on the io scheduler and handles the reply on the Android main thread. The view's own
 * loading flag is cleared in start() and after every handled reply. The global indicator appears
 * only until the first non-null body arrives. mNeedUpdate, kept by BasePresenter, decides whether
 * start() refreshes.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.GetWaitPackageOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.WaitPackageOrderEntity;
import com.rt.gmaid.main.monitor.contract.IWaitPackageOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitPackageOrderPresenter extends BasePresenter<IWaitPackageOrderContract.IView> implements IWaitPackageOrderContract.IPresenter {
    private MonitorModel mMonitorModel;
    private boolean mIsFirstLoad = true;
    //分页参数
    private PageEntity mPageEntity = new PageEntity();

    public WaitPackageOrderPresenter() {
        this.mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    }

    @Override
    public void start() {
        // Cleared even when no refresh follows, so a start() with mNeedUpdate false still leaves
        // the view not loading.
        mView.isLoading(false);
        if(mNeedUpdate){
            refreshPage();
        }
    }


    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();

        }
        MonitorWaitReqEntity params = new MonitorWaitReqEntity();
        params.setCurPage(mPageEntity.getCurPage().toString());
        params.setPageNum(mPageEntity.getPageSize().toString());
        // The store id is asked of the view at request time, so there is no init step and a change
        // in the view's store applies to the next load.
        params.setStoreId(mView.getStoreId());

        addSubscribe(
                mMonitorModel.getWaitPackageOrderList(params).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (mView != null) {
                        if(Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            //do success event
                            GetWaitPackageOrderListRespEntity entity = respEntity.getBody();
                            if (entity != null) {
                                List<WaitPackageOrderEntity> list = entity.getDataList();
                                // A zero or null total shows the banner from the body and resets
                                // the counter to 1, regardless of the list.
                                if (entity.getTotalNum() == null || entity.getTotalNum() == 0) {
                                    mView.showNoData(entity.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                } else if (list != null) {
                                    //设置数据
                                    if (list.size() > 0) {
                                        // An empty list with a positive total shows nothing and
                                        // leaves mNeedUpdate set, so the next start() refreshes
                                        // again.
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        // curPage 5 with totalPage 5 shows no more and keeps 5;
                                        // curPage 6 with totalPage 5 also shows no more and pulls
                                        // the counter back to 5.
                                        if (entity.getTotalPage() != null && mPageEntity.getCurPage() >= entity.getTotalPage()) {
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(entity.getTotalPage());
                                        }
                                        //设置是否需要自动刷新
                                        mNeedUpdate = false;
                                    }

                                }
                                // A success reply with a null body leaves this true, so the next
                                // load shows the global indicator again.
                                mIsFirstLoad = false;
                            }
                        }else{
                            // Only the error description is shown; the page counter, mNeedUpdate
                            // and mIsFirstLoad stay unchanged.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }

                        //刷新完成
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                        // Runs after every reply the attached view receives, success or error,
                        // matching the reset in start().
                        mView.isLoading(false);
                    }
                },R.id.fl_container
        );
    }


    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        // The view decides whether another page exists; when it says no, nothing is requested and
        // the counter stays put.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
