/*
 * Requests the delivery order warn list one page at a time for the store id the view reports, and
 * shows the result. refreshPage resets the shared PageEntity cursor, nextPage advances it, and
 * both then call loadPage. The callback for loadPage runs on the main thread and decides between
 * an empty banner, a page with a last-page check, or an error toast. mIsFirstLoad restricts the
 * blocking loading indicator to the first load, and mNeedUpdate, inherited from the base
 * presenter, is cleared once real rows arrive.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.GetDeliveryOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.OverTimeUnreceivedOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUnreceivedOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUnreceivedOrderPresenter extends BasePresenter<IUnreceivedOrderContract.IView>
        implements IUnreceivedOrderContract.IPresenter {

    private MonitorModel mMonitorModel;

    /**
     * While true, loadPage shows the global loading indicator; it turns false once a success
     * response with a body arrives.
     */
    private boolean mIsFirstLoad;

    private PageEntity mPageEntity;

    public OverTimeUnreceivedOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Leaves the view's loading flag off and reloads only if mNeedUpdate is still set.
        mView.isLoading(false);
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
        mMonitorOvertimeReqEntity.setStoreId(mView.getStoreId());

        Flowable<RespEntity<GetDeliveryOrderWarnListRespEntity>> flowable = mMonitorModel.getDeliveryOrderWarnList(mMonitorOvertimeReqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscribe(flowable, respEntity -> {
            if (null != mView) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    GetDeliveryOrderWarnListRespEntity mUnreceivedRespEntity = respEntity.getBody();
                    if (null != mUnreceivedRespEntity) {
                        List<OverTimeUnreceivedOrderEntity> list = mUnreceivedRespEntity.getDataList();
                        // A missing or zero totalNum shows the banner and moves the cursor back to
                        // page 1, without clearing mNeedUpdate.
                        if (null == mUnreceivedRespEntity.getTotalNum()
                                || mUnreceivedRespEntity.getTotalNum() == 0) {
                            mView.showNoData(mUnreceivedRespEntity.getBannerContent());
                            mPageEntity.setCurPage(1);
                        } else if (null != list && list.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            if (null != mUnreceivedRespEntity.getTotalPage()) {
                                // Example: curPage 2 and totalPage 2 trigger no-more; curPage 3
                                // with totalPage 2 does too, and the cursor is reset to 2.
                                if (mPageEntity.getCurPage() >= mUnreceivedRespEntity.getTotalPage()) {
                                    mView.showNoMore();
                                    mPageEntity.setCurPage(mUnreceivedRespEntity.getTotalPage());
                                }
                            }
                            // Cleared only when rows were actually shown, so an empty or failed
                            // result makes the next start reload.
                            mNeedUpdate = false;
                        }
                        mIsFirstLoad = false;
                    }
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // Runs after success or an error code, so the refresh state and loading indicator
                // close either way while the view is attached.
                mView.refreshComplete();
                LoadingHelper.getInstance().hideLoading();
                mView.isLoading(false);
            }
        }, R.id.fl_container);
    }

    @Override
    public void refreshPage() {
        // Resets the cursor through PageEntity.refresh before loading, so the request starts from
        // the first page.
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
