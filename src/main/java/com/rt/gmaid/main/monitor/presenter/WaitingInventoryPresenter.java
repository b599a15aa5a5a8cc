/*
 * Fetches a paged list of out-of-stock goods waiting for inventory for one store and passes each
 * page to the view. init sets the store id; refreshPage resets paging to the first page and
 * nextPage advances it, and both then share loadPage. start refreshes only while the inherited
 * mNeedUpdate flag is set, and a successful non-empty page clears that flag. Requests run on the
 * IO scheduler, and results are handled on the main thread.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.GetWaitingInventoryStockGoodsListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.OutStockProductEntity;
import com.rt.gmaid.main.monitor.contract.IWaitingInventoryContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitingInventoryPresenter extends BasePresenter<IWaitingInventoryContract.IView> implements IWaitingInventoryContract.IPresenter {
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mStoreId;
    /**
     * Controls whether loadPage shows the loading indicator; it is cleared only by a response with
     * the success code.
     */
    private boolean mIsFirstLoad = true;

    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void init(String storeId) {
        this.mStoreId = storeId;
    }

    @Override
    public void start() {
        // Once a non-empty page has cleared mNeedUpdate, resuming keeps the current list and sends
        // no request.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    //下拉刷新
    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    //加载更多
    @Override
    public void nextPage() {
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }

    /**
     * The page number and page size come from mPageEntity and are sent as strings, with the size
     * in the pageNum field, together with the store id from init.
     */
    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorOvertimeReqEntity reqEntity = new MonitorOvertimeReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mStoreId);
        addSubscribe(
                mMonitorModel.getWaitingInventoryStockGoodsList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RespEntity<GetWaitingInventoryStockGoodsListRespEntity> respEntity) -> {
                    // A late response for a detached view is dropped before any UI work.
                    if (null == mView) return;
                    if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                        GetWaitingInventoryStockGoodsListRespEntity body = respEntity.getBody();
                        if (body != null) {
                            List<OutStockProductEntity> datas = body.getDataList();
                            // Here totalNum is a number object rather than a string, so null
                            // counts the same as zero and leads to the empty state with the
                            // banner.
                            if ((body.getTotalNum() == null) || (body.getTotalNum().intValue() == 0)) {
                                mView.showNoData(respEntity.getBody().getBannerContent());
                                mPageEntity.setCurPage(1);
                            } else {
                                if (datas != null && datas.size() > 0) {
                                    mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                    // Unlike the string-based lists, this check uses >=, so a page
                                    // past the end also counts as the last page. For example,
                                    // curPage 4 with totalPage 3 shows showNoMore and sets curPage
                                    // back to 3.
                                    if ((body.getTotalPage() != null) && mPageEntity.getCurPage().intValue() >= body.getTotalPage().intValue()) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(body.getTotalPage());
                                    }
                                    mNeedUpdate = false;
                                }
                            }
                        }
                        mIsFirstLoad = false;
                    } else {
                        ToastUtil.toast(respEntity.getErrorDesc());
                    }
                    // Both branches reach these calls, so pull-to-refresh stops and the loader
                    // hides whether the call succeeded or not.
                    mView.refreshComplete();
                    LoadingHelper.getInstance().hideLoading();
                },
                R.id.fl_container);
    }
}
