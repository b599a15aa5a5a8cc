/*
 * Pages through the monitor model's over-machine order warn list for one store and hands each page
 * to the view. The store id is set by init and kept in mStoreId, so init must run before start
 * triggers the first load. refreshPage and nextPage move the shared PageEntity cursor and then
 * call loadPage. The main-thread callback for loadPage shows an empty banner, a page, or an error
 * toast. No method here calls the view's isLoading.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.GetOverMachineOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.OverMachineOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUnpayOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUnpayOrderPresenter extends BasePresenter<IUnpayOrderContract.IView>
        implements IUnpayOrderContract.IPresenter {

    private MonitorModel mMonitorModel;

    private boolean mIsFirstLoad;

    private PageEntity mPageEntity;

    /**
     * Null until init is called; loadPage copies it into every request as it is.
     */
    private String mStoreId;

    public OverTimeUnpayOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Reloads only while the inherited mNeedUpdate is set; the callback clears it after a
        // non-empty page has been shown.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorOvertimeReqEntity mMonitorOvertimeReqEntity = new MonitorOvertimeReqEntity();
        mMonitorOvertimeReqEntity.setCurPage(mPageEntity.getCurPage().toString());
        mMonitorOvertimeReqEntity.setPageNum(mPageEntity.getPageSize().toString());
        mMonitorOvertimeReqEntity.setStoreId(mStoreId);

        Flowable<RespEntity<GetOverMachineOrderWarnListRespEntity>> flowable = mMonitorModel.getOverMachineOrderWarnList(mMonitorOvertimeReqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscribe(flowable, respEntity -> {
            if (null != mView) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    GetOverMachineOrderWarnListRespEntity mUnpayRespEntity = respEntity.getBody();
                    if (null != mUnpayRespEntity) {
                        List<OverMachineOrderEntity> list = mUnpayRespEntity.getDataList();
                        // An empty result shows the banner and resets the cursor to page 1. When
                        // totalNum is positive but the list is null or empty, only refreshComplete
                        // and hideLoading run, and mNeedUpdate stays set.
                        if (null == mUnpayRespEntity.getTotalNum()
                                || mUnpayRespEntity.getTotalNum() == 0) {
                            mView.showNoData(mUnpayRespEntity.getBannerContent());
                            mPageEntity.setCurPage(1);
                        } else if (null != list && list.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            if (null != mUnpayRespEntity.getTotalPage()) {
                                // Example: curPage 5 with totalPage 4 shows no-more and pulls the
                                // cursor back to 4; a null totalPage skips this check.
                                if (mPageEntity.getCurPage() >= mUnpayRespEntity.getTotalPage()) {
                                    mView.showNoMore();
                                    mPageEntity.setCurPage(mUnpayRespEntity.getTotalPage());
                                }
                            }
                            mNeedUpdate = false;
                        }
                        // Cleared after any non-null body, empty or not, so later loads run
                        // without the blocking indicator.
                        mIsFirstLoad = false;
                    }
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                mView.refreshComplete();
                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        // Page turns are gated by the view's has-more answer; when it says no, the cursor is not
        // moved and nothing is requested.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }

    @Override
    public void init(String storeId) {
        this.mStoreId = storeId;
    }
}
