/*
 * Fetches the pick-good order warn list page by page for the store id the view reports, and passes
 * each page to the view. refreshPage and nextPage adjust the shared PageEntity cursor before
 * loadPage builds the request. A main-thread callback then either shows the empty banner, adds a
 * page and checks for the last page, or toasts the server's error text. Afterwards it closes the
 * refresh and loading states. mIsFirstLoad and the inherited mNeedUpdate decide when the blocking
 * indicator appears and when start reloads.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity.GetPickGoodOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity.OverTimeUnpickedOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUnpickedOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUnpickedOrderPresenter extends BasePresenter<IUnpickedOrderContract.IView>
        implements IUnpickedOrderContract.IPresenter {

    private MonitorModel mMonitorModel;
    /**
     * The global loading indicator is shown only while this is true; it becomes false after the
     * first success response that has a body.
     */
    private boolean mIsFirstLoad;
    private PageEntity mPageEntity;

    public OverTimeUnpickedOrderPresenter() {
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
        mIsFirstLoad = true;
        mPageEntity = new PageEntity();
    }

    @Override
    public void start() {
        // Resets the view's loading flag on every start, even when no reload follows because
        // mNeedUpdate was cleared by an earlier non-empty page.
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
        // The store id is read from the view at each request rather than stored, so a changed view
        // value applies to the next page load.
        mMonitorOvertimeReqEntity.setStoreId(mView.getStoreId());

        Flowable<RespEntity<GetPickGoodOrderWarnListRespEntity>> flowable = mMonitorModel.getPickGoodOrderWarnList(mMonitorOvertimeReqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addSubscribe(flowable, respEntity -> {
            if (null != mView) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    GetPickGoodOrderWarnListRespEntity mGetPickGoodOrderWarnListRespEntity = respEntity.getBody();
                    if (null != mGetPickGoodOrderWarnListRespEntity) {
                        List<OverTimeUnpickedOrderEntity> list = mGetPickGoodOrderWarnListRespEntity.getDataList();
                        // Null or zero totalNum means nothing to show: the banner is displayed and
                        // the cursor returns to page 1, so a later nextPage starts from there.
                        if (null == mGetPickGoodOrderWarnListRespEntity.getTotalNum()
                                || mGetPickGoodOrderWarnListRespEntity.getTotalNum() == 0) {
                            mView.showNoData(mGetPickGoodOrderWarnListRespEntity.getBannerContent());
                            mPageEntity.setCurPage(1);
                        } else if (null != list && list.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            if (null != mGetPickGoodOrderWarnListRespEntity.getTotalPage()) {
                                // When the cursor has reached or passed totalPage, for example 6
                                // against 5, no-more is shown and the cursor is set to 5.
                                if (mPageEntity.getCurPage() >= mGetPickGoodOrderWarnListRespEntity.getTotalPage()) {
                                    mView.showNoMore();
                                    mPageEntity.setCurPage(mGetPickGoodOrderWarnListRespEntity.getTotalPage());
                                }
                            }
                            mNeedUpdate = false;
                        }
                        mIsFirstLoad = false;
                    }
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // These three steps follow both the success and the error branch, so the view
                // leaves its refreshing state either way.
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
        // nextPage advances and loads only while the view reports more data; otherwise it does
        // nothing.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
