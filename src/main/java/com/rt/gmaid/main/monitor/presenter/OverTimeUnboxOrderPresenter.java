/*
 * Loads a paged warning list for the store the view reports and hands each page to the view, with
 * a paging cursor that refreshPage resets and nextPage advances. start clears the view's loading
 * state and refreshes when mNeedUpdate is set, and nextPage loads only while the view reports more
 * data. The callback chooses an empty state, a page of rows or an end marker, then clears the
 * loading state if the view is still attached.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.GetPackageOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.OverTimeUnboxOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUnboxOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUnboxOrderPresenter extends BasePresenter<IUnboxOrderContract.IView>
        implements IUnboxOrderContract.IPresenter {

    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void start() {
        mView.isLoading(false);
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }

        MonitorOvertimeReqEntity reqEntity = new MonitorOvertimeReqEntity();
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        // The store id is read from the view on every load instead of being held here, so each
        // request uses what the view currently reports.
        reqEntity.setStoreId(mView.getStoreId());

        addSubscribe(mMonitorModel.getPackageOrderWarnList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (null != mView) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetPackageOrderWarnListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<OverTimeUnboxOrderEntity> datas = body.getDataList();
                                // totalNum is an Integer here. A null total counts as zero, the
                                // banner content becomes the empty state, and the cursor returns
                                // to page 1.
                                if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                                    mView.showNoData(body.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                } else if (null!=datas && datas.size() > 0) {
                                    mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                    // The >= check clamps an overshooting cursor: with totalPage 2
                                    // and current page 3, showNoMore is called and the cursor is
                                    // set back to 2.
                                    if (body.getTotalPage() != null && mPageEntity.getCurPage() >= body.getTotalPage()) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(body.getTotalPage());
                                    }
                                    mNeedUpdate = false;
                                }
                                // Cleared for any non-null body, empty results included; a null
                                // body or an error leaves the loading indicator enabled for the
                                // next load.
                                mIsFirstLoad = false;
                            }
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                        // Reset after every response handled while the view is attached, matching
                        // the reset done in start.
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
        // The view's isHasMore decides; when it returns false, neither the cursor nor the request
        // moves.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
