/*
 * Loads a paged list of overtime waiting-batch order warnings for one store and pushes each page
 * to the view. init must store the store id before start, refreshPage or nextPage, because every
 * request sends it. start reloads only while mNeedUpdate is set. refreshPage resets mPageEntity
 * and nextPage advances it, and both then call loadPage. Its main-thread callback shows data, a
 * banner-backed empty state or the error text, and keeps the page position within range.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp.GetWaitBatchOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp.OverTimeUndownOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUndownOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUndownOrderPresenter extends BasePresenter<IUndownOrderContract.IView> implements IUndownOrderContract.IPresenter {

    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mStoreId;
    /**
     * True until a successful response arrives, so the blocking loader shows on the first request
     * and again after any failed one.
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
        // Page and size are sent as strings from the shared mPageEntity, so callers move it before
        // calling loadPage.
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mStoreId);
        addSubscribe(mMonitorModel.getWaitBatchOrderWarnList(reqEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    //获取数据成功
                    //判断数据是否为空
                    GetWaitBatchOrderWarnListRespEntity body = respEntity.getBody();
                    if (body != null) {
                        List<OverTimeUndownOrderEntity> datas = body.getDataList();
                        // A null or zero total shows the empty state with the banner text and
                        // resets the page to 1 for the next load.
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
                                // Clamps an overshooting page, e.g. curPage 5 with totalPage 4
                                // becomes 4, so the next page request follows the last page shown.
                                mPageEntity.setCurPage(body.getTotalPage());
                            }
                            // Cleared only when rows were shown; a positive total with an empty
                            // list leaves it set for a reload on the next start.
                            mNeedUpdate = false;
                        }
                    }
                    mIsFirstLoad = false;

                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // Runs for success and error alike, so the refresh indicator and loader are always
                // dismissed once a response arrives.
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
        // Guarded by the view's has-more flag; with no more data the page is not advanced and no
        // request is made.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
