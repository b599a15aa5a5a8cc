/*
 * Loads a paged list of orders waiting for assignment in one store through MonitorModel and shows
 * it page by page. init records the store id and must run before start, or the request goes out
 * with a null store. start goes back to page 1 and fetches it, and nextPage moves to the next page
 * only when the view reports more. The response handler on the main thread picks between the empty
 * banner, a page of rows and the no-more marker.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetAssignOrderListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListResp;
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListRespEntity;
import com.rt.gmaid.main.monitor.contract.IWaitingListContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitingListPresenter extends BasePresenter<IWaitingListContract.IView> implements IWaitingListContract.IPresenter {
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mStoreId;
    /**
     * Keeps the blocking loader limited to the first load. Only a success code clears it, so a
     * failed first request shows the loader again on the next attempt.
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
     * Every fetch, whether first or further, builds a fresh request from mPageEntity: curPage,
     * page size in pageNum (both as strings) and the store id.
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
                mMonitorModel.getAssignOrderList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RespEntity<GetAssignOrderListRespEntity> respEntity) -> {
                    // If the view is gone by the time the result arrives, the handler stops here
                    // and touches nothing.
                    if (null == mView) return;
                    if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                        GetAssignOrderListRespEntity body = respEntity.getBody();
                        if (body != null) {
                            List<GetAssignOrderListResp> dataList = body.getDataList();
                            // totalNum is a string that parses as an integer; a blank one counts
                            // as zero. Zero shows the empty state with the banner and resets
                            // paging to page 1.
                            if (StringUtil.isBlank(body.getTotalNum()) || Integer.parseInt(body.getTotalNum()) == 0) {
                                mView.showNoData(body.getBannerContent());
                                mPageEntity.setCurPage(1);
                            } else {
                                // A positive total with no rows in this page leaves the view and
                                // mNeedUpdate untouched.
                                if (dataList != null && dataList.size() > 0) {
                                    mView.showPage(body, mPageEntity.getLoadType());
                                    String pages = body.getTotalPage();
                                    // The last page is reached only when curPage equals totalPage
                                    // exactly: for example, page 5 of "5" shows no more, and page
                                    // 4 of "5" does not.
                                    if (StringUtil.isNotBlank(pages) && mPageEntity.getCurPage().intValue() == Integer.parseInt(pages)) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(Integer.parseInt(pages));
                                    }
                                    // Cleared only after rows were shown, so an empty or failed
                                    // result leaves the inherited flag set.
                                    mNeedUpdate = false;
                                }
                            }
                        }
                        mIsFirstLoad = false;
                    } else {
                        ToastUtil.toast(respEntity.getErrorDesc());
                    }
                    // Called for both success and error codes so the pull-to-refresh spinner stops
                    // either way.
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
        // Asks the view before advancing, so a scroll past the last page changes nothing.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
