/*
 * Loads a paged list of overtime batch-order warnings for one store and pushes each page to the
 * view. init stores the store id that every request sends, so it must run before start,
 * refreshPage or nextPage. refreshPage resets mPageEntity and nextPage advances it; both then call
 * loadPage. The main-thread callback of loadPage shows the data, an empty state or the error text,
 * and corrects the page position.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.GetCombineBatchOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.OverTimeUncombineBatchOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUncombineOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUncombineOrderPresenter extends BasePresenter<IUncombineOrderContract.IView> implements IUncombineOrderContract.IPresenter {

    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mStoreId;
    /**
     * Stays true until a successful response arrives, so the blocking loader shows on the first
     * request and again after each failed one, but not on later loads.
     */
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void init(String storeId) {
        mStoreId = storeId;
    }

    @Override
    public void start() {
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorOvertimeReqEntity reqEntity = new MonitorOvertimeReqEntity();
        // Page number and size come from the shared mPageEntity, so refreshPage or nextPage must
        // move it before this request is built.
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mStoreId);
        addSubscribe(mMonitorModel.getCombineBatchOrderWarnList(reqEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    //获取数据成功
                    //判断数据是否为空
                    GetCombineBatchOrderWarnListRespEntity body = respEntity.getBody();
                    if (body != null) {
                        List<OverTimeUncombineBatchOrderEntity> datas = body.getDataList();
                        // An empty total resets the page to 1, so paging starts over from the
                        // first page.
                        if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                            //数据为空
                            mView.showNoData(body.getBannerContent());
                            mPageEntity.setCurPage(1);
                        } else if (datas != null && datas.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            //判断当前页是否已经更新到最新
                            if (body.getTotalPage() != null && mPageEntity.getCurPage() >= body.getTotalPage()) {
                                //当前已是最后页
                                mView.showNoMore();
                                // Pulls an overshooting page back, e.g. curPage 3 with totalPage 2
                                // becomes 2, so the stored page matches the last page shown.
                                mPageEntity.setCurPage(body.getTotalPage());
                            }
                            mNeedUpdate = false;
                        }
                    }
                    mIsFirstLoad = false;
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // Runs after both success and error, ending the pull-to-refresh and hiding the
                // loader even when this request did not show it.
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
        // Does nothing unless the view reports more data; it reads mView without checking it, so a
        // view must be attached.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
