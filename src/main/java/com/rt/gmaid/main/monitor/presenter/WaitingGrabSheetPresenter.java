/*
 * Loads a paged list of pick-hold orders for one store from MonitorModel and hands each page to
 * the view. init stores the store id, start resets paging and fetches page 1, and nextPage
 * advances the shared PageEntity and fetches the next page when the view reports more rows. Each
 * request runs on the IO scheduler, and its result is handled on the Android main thread. There
 * the handler chooses between the empty state, a page of rows and the end-of-list marker.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetAssignOrderListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListResp;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListRespEntity;
import com.rt.gmaid.main.monitor.contract.IWaitingGrabSheetContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitingGrabSheetPresenter extends BasePresenter<IWaitingGrabSheetContract.IView> implements IWaitingGrabSheetContract.IPresenter {
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mStoreId;
    /**
     * Stays true until a response carries the success code, so the blocking loading indicator is
     * shown only on the first load and on retries after a failed first load.
     */
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void start() {
        // Back to page 1 first, so a pull-down or resume replaces the list instead of appending
        // the current page again.
        mPageEntity.refresh();
        loadPage();
    }

    /**
     * Builds the request from the current paging state: curPage and page size are sent as strings,
     * with the size in the pageNum field. The store id is whatever init last set, and it is null
     * if init was never called.
     */
    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        GetAssignOrderListReqEntity reqEntity = new GetAssignOrderListReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mStoreId);
        addSubscribe(
                mMonitorModel.getPickHoldOrderList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RespEntity<GetPickHoldOrderListRespEntity> respEntity) -> {
                    // The response can arrive after the view is detached; returning here skips
                    // every view call, including refreshComplete and hideLoading.
                    if (null == mView) return;
                    if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                        GetPickHoldOrderListRespEntity body = respEntity.getBody();
                        if (body != null) {
                            List<GetPickHoldOrderListResp> dataList = body.getDataList();
                            // totalNum arrives as a string; a blank one counts as zero. A total of
                            // zero shows the empty state with the banner and moves paging back to
                            // page 1.
                            if (StringUtil.isBlank(body.getTotalNum()) || Integer.parseInt(body.getTotalNum()) == 0) {
                                mView.showNoData(body.getBannerContent());
                                mPageEntity.setCurPage(1);
                            } else {
                                // A nonzero total with a missing or empty list shows nothing and
                                // leaves mNeedUpdate as it was.
                                if (dataList != null && dataList.size() > 0) {
                                    mView.showPage(body, mPageEntity.getLoadType());
                                    String pages = body.getTotalPage();
                                    // The end of the list needs an exact match with the page
                                    // count: with totalPage "3" and curPage 3, showNoMore runs,
                                    // while curPage 2 does not.
                                    if (StringUtil.isNotBlank(pages) && mPageEntity.getCurPage().intValue() == Integer.parseInt(pages)) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(Integer.parseInt(pages));
                                    }
                                    // This inherited flag is cleared only after real rows reach
                                    // the view.
                                    mNeedUpdate = false;
                                }
                            }
                        }
                        mIsFirstLoad = false;
                    } else {
                        ToastUtil.toast(respEntity.getErrorDesc());
                    }
                    // Runs after both success and error codes, so the view's refresh state always
                    // ends; hiding the loader is harmless when it was never shown.
                    mView.refreshComplete();
                    LoadingHelper.getInstance().hideLoading();
                },
                R.id.ll_container);
    }
    @Override
    public void init(String storeId) {
        mStoreId = storeId;
    }

    @Override
    public void nextPage() {
        // The view decides whether more rows exist; when it says no, the page number stays the
        // same and no request is sent.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
