/*
 * Loads a paged list of pick orders for one store through MonitorModel; totals and page counts
 * arrive as strings. start() reloads from the refreshed PageEntity and nextPage() advances it.
 * Both go through loadPage(), which runs the request on the io scheduler and handles the reply on
 * the Android main thread. A reply leads to the no-data banner, a page of rows with an optional
 * end marker, or a toast of the error description. init() must supply the store id before start(),
 * since each request reads it.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetAssignOrderListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListResp;
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListRespEntity;
import com.rt.gmaid.main.monitor.contract.IWaitPickOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitPickOrderPresenter extends BasePresenter<IWaitPickOrderContract.IView> implements IWaitPickOrderContract.IPresenter {
    private MonitorModel mMonitorModel ;
    /**
     * Cleared after any success code, even one with a null body, so from then on loads run without
     * the global indicator.
     */
    private boolean mIsFirstLoad = true;
    //分页参数
    private PageEntity mPageEntity = new PageEntity();
    /**
     * 门店id
     */
    private String mStoreId;

    public WaitPickOrderPresenter() {
        this.mMonitorModel= SingletonHelper.getInstance(MonitorModel.class);
    }

    @Override
    public void start() {
        // Back to page 1 first, so a pull-down or resume replaces the list instead of appending
        // the current page again. There is no mNeedUpdate check.
        mPageEntity.refresh();
        loadPage();
    }


    private void loadPage() {
        if(mIsFirstLoad){
            LoadingHelper.getInstance().showLoading();
        }
        GetAssignOrderListReqEntity params = new GetAssignOrderListReqEntity();
        // The request carries the current page and page size as strings, with the store id from
        // init().
        params.setCurPage(mPageEntity.getCurPage().toString());
        params.setPageNum(mPageEntity.getPageSize().toString());
        params.setStoreId(mStoreId);
        addSubscribe(
                mMonitorModel.getPickGoodOrderList(params).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (mView != null) {
                        if(Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            //do success event
                            GetPickGoodOrderListRespEntity entity=respEntity.getBody();
                            if (entity!=null) {
                                // totalNum must be blank or a decimal integer, since anything else
                                // makes Integer.parseInt throw inside the callback.
                                List<GetPickGoodOrderListResp> list=entity.getDataList();
                                // A null or blank totalNum counts as zero.
                                if (StringUtil.isBlank(entity.getTotalNum()) || Integer.parseInt(entity.getTotalNum())==0) {
                                    // A zero total shows the banner from the body and resets the
                                    // counter to 1, whatever the list holds.
                                    mView.showNoData(entity.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                }else if (list!=null){
                                    //设置数据
                                    if (list.size()>0) {
                                        // An empty list with a nonzero total shows nothing and
                                        // leaves mNeedUpdate as it was.
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        String totalPage=entity.getTotalPage();
                                        // Only an exact match ends paging: totalPage "3" with
                                        // curPage 3 shows no more and keeps 3, while curPage 2
                                        // against "3" keeps loading.
                                        if(StringUtil.isNotBlank(totalPage)&&mPageEntity.getCurPage()==Integer.parseInt(totalPage)){
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(Integer.parseInt(totalPage));
                                        }
                                        //设置是否需要自动刷新
                                        mNeedUpdate = false;
                                    }

                                }
                            }
                            // Sits outside the null-body check, so any success code ends the
                            // first-load phase.
                            mIsFirstLoad = false;
                        }else{
                            // Error replies only toast; the page counter and both flags are left
                            // as they were.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }

                        //刷新完成
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                },R.id.ll_container
        );
    }
    @Override
    public void init(String storeId) {
        // Stored for every later loadPage() call.
        mStoreId = storeId;
    }


    @Override
    public void nextPage() {
        // The view's isHasMore() gates both the counter move and the request.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
