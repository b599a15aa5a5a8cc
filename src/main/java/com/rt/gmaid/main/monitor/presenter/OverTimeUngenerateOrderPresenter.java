/*
 * Pages through the monitor model's assign-order warn list for the store id the view reports, and
 * hands each page to the view. refreshPage and nextPage move the shared PageEntity cursor and then
 * call loadPage. The callback for loadPage runs on the main thread and shows either an empty
 * banner, a page of rows, or an error toast. mIsFirstLoad limits the global loading indicator to
 * the first request, and the inherited mNeedUpdate flag lets start skip reloading once a non-empty
 * page has arrived.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity.GetAssignOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity.OverTimeUngenerateOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUngenerateOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUngenerateOrderPresenter extends BasePresenter<IUngenerateOrderContract.IView>
        implements IUngenerateOrderContract.IPresenter {

    private MonitorModel mMonitorModel;

    /**
     * Stays true until a success response carries a non-null body; only while it is true does
     * loadPage show the global loading indicator.
     */
    private boolean mIsFirstLoad;

    private PageEntity mPageEntity;

    public OverTimeUngenerateOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Clears the view's loading state first; a reload follows only while mNeedUpdate is still
        // set.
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
        // Page number and size are sent as strings, read from the cursor that refreshPage or
        // nextPage has just moved.
        mMonitorOvertimeReqEntity.setCurPage(mPageEntity.getCurPage().toString());
        mMonitorOvertimeReqEntity.setPageNum(mPageEntity.getPageSize().toString());
        mMonitorOvertimeReqEntity.setStoreId(mView.getStoreId());

        Flowable<RespEntity<GetAssignOrderWarnListRespEntity>> flowable = mMonitorModel.getAssignOrderWarnList(mMonitorOvertimeReqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscribe(flowable, respEntity -> {
            if (null != mView) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    GetAssignOrderWarnListRespEntity mGetAssignOrderWarnListRespEntity = respEntity.getBody();
                    if (null != mGetAssignOrderWarnListRespEntity) {
                        List<OverTimeUngenerateOrderEntity> list = mGetAssignOrderWarnListRespEntity.getDataList();
                        // A null or zero total counts as empty: the banner text is shown and the
                        // cursor goes back to page 1, while mNeedUpdate stays set so the next
                        // start reloads.
                        if (null == mGetAssignOrderWarnListRespEntity.getTotalNum()
                                || mGetAssignOrderWarnListRespEntity.getTotalNum() == 0) {
                            mView.showNoData(mGetAssignOrderWarnListRespEntity.getBannerContent());
                            mPageEntity.setCurPage(1);
                        } else if (null != list && list.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            if (null != mGetAssignOrderWarnListRespEntity.getTotalPage()) {
                                // Example: with totalPage 3, a cursor of 3 shows no-more, and a
                                // cursor of 4 also shows no-more and is clamped back to 3.
                                if (mPageEntity.getCurPage() >= mGetAssignOrderWarnListRespEntity.getTotalPage() ) {
                                    mView.showNoMore();
                                    mPageEntity.setCurPage(mGetAssignOrderWarnListRespEntity.getTotalPage());
                                }
                            }
                            mNeedUpdate = false;
                        }
                        mIsFirstLoad = false;
                    }
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // Reached for success and error codes alike while the view is attached, so the
                // refresh state and the loading indicator are closed after either outcome.
                mView.refreshComplete();
                LoadingHelper.getInstance().hideLoading();
                mView.isLoading(false);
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
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
