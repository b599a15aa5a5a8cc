/*
 * Loads a paged list of orders for one store through MonitorModel and pushes each page to the
 * view. init() stores the store id, and start(), refreshPage() and nextPage() all lead to
 * loadPage(), which builds the request from the shared PageEntity's current page and page size.
 * The request runs on the io scheduler and its reply is handled on the Android main thread. There
 * the body decides between the no-data banner, a page of rows with an optional end marker, or a
 * toast of the error description. mNeedUpdate, kept by BasePresenter, decides whether start()
 * refreshes at all.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorWaitReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.GetWaitOverMachineOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.WaitMachineOrderEntity;
import com.rt.gmaid.main.monitor.contract.IWaitMachineOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitMachineOrderPresenter extends BasePresenter<IWaitMachineOrderContract.IView> implements IWaitMachineOrderContract.IPresenter {
    private MonitorModel mMonitorModel;
    /**
     * True until the first successful reply with a non-null body; while true, loadPage() shows the
     * global loading indicator, so later refreshes and page turns run without it.
     */
    private boolean mIsFirstLoad = true;
    //分页参数
    private PageEntity mPageEntity = new PageEntity();
    /**
     * 门店id
     */
    private String mStoreId;

    public WaitMachineOrderPresenter() {
        this.mMonitorModel= SingletonHelper.getInstance(MonitorModel.class);
    }

    @Override
    public void start() {
        // mNeedUpdate is cleared only after a non-empty page has been shown, so resuming after an
        // empty or failed load triggers another refresh.
        if(mNeedUpdate){
            refreshPage();
        }
    }


    private void loadPage() {
        if(mIsFirstLoad){
            LoadingHelper.getInstance().showLoading();
        }
        MonitorWaitReqEntity params = new MonitorWaitReqEntity();
        // Page number and size go out as strings, taken from the PageEntity right after
        // refreshPage() or nextPage() has moved it.
        params.setCurPage(mPageEntity.getCurPage().toString());
        params.setPageNum(mPageEntity.getPageSize().toString());
        params.setStoreId(mStoreId);
        addSubscribe(
                mMonitorModel.getWaitOverMachineOrderList(params).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    // With no view attached, the reply is dropped entirely, including the
                    // refresh-complete and hide-loading calls below.
                    if (mView != null) {
                        if(Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            //do success event
                            GetWaitOverMachineOrderListRespEntity entity=respEntity.getBody();
                            if (entity!=null) {
                                List<WaitMachineOrderEntity> list=entity.getDataList();
                                // A null or zero total wins over the list: the banner text from
                                // the body is shown and the page counter goes back to 1, whatever
                                // the list holds.
                                if (entity.getTotalNum()==null||entity.getTotalNum()==0) {
                                    mView.showNoData(entity.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                }else if (list!=null){
                                    //设置数据
                                    if (list.size()>0) {
                                        // An empty list with a positive total shows nothing and
                                        // leaves mNeedUpdate set.
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        // Reaching or passing the last page marks the end and
                                        // clamps the counter: curPage 4 with totalPage 3 shows no
                                        // more and sets curPage to 3, while curPage 2 of 3 leaves
                                        // both alone.
                                        if(entity.getTotalPage()!=null&&mPageEntity.getCurPage()>=entity.getTotalPage()){
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(entity.getTotalPage());
                                        }
                                        //设置是否需要自动刷新
                                        mNeedUpdate = false;
                                    }

                                }
                                // Set only inside the non-null body check, so a success reply with
                                // an empty body keeps the next load showing the indicator.
                                mIsFirstLoad = false;
                            }
                        }else{
                            // A non-success code only shows its description; the page counter,
                            // mNeedUpdate and mIsFirstLoad stay as they were.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }

                        //刷新完成
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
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
        // The view decides whether another page exists; when it says no, the counter is not moved
        // and no request is made.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }

    @Override
    public void init(String storeId) {
        // Read by every later loadPage() call, so this must run before start() or refreshPage().
        mStoreId = storeId;
    }
}
