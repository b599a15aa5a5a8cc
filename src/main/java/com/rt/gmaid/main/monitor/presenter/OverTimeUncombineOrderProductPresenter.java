/*
 * Fetches the goods of one pick order in one store and hands them to the view in a single request,
 * with no page number or size sent. init stores both ids and must run before start or refreshPage.
 * start reloads only while mNeedUpdate is set. refreshPage resets mPageEntity, which here only
 * supplies the load type passed to showPage.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetPickGoodListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodEntity;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodListRespEntity;
import com.rt.gmaid.main.monitor.contract.IUncombineOrderProductContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUncombineOrderProductPresenter extends BasePresenter<IUncombineOrderProductContract.IView> implements IUncombineOrderProductContract.IPresenter {
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mStoreId;
    private String mPickOrderNo;
    /**
     * Cleared after the first successful response, so the blocking loader shows only until one
     * request succeeds.
     */
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void init(String storeId, String pickOrderNo) {
        mStoreId = storeId;
        mPickOrderNo = pickOrderNo;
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
        GetPickGoodListReqEntity reqEntity = new GetPickGoodListReqEntity();
        reqEntity.setStoreId(mStoreId);
        reqEntity.setPickOrderNo(mPickOrderNo);
        // The request runs on the IO scheduler and the callback on the main thread, where it
        // touches the view only if one is attached.
        addSubscribe(mMonitorModel.getPickGoodList(reqEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    GetPickGoodListRespEntity body = respEntity.getBody();
                    if (body != null) {
                        List<GetPickGoodEntity> datas = body.getDataList();
                        // A null list and an empty list both show the empty state and leave
                        // mNeedUpdate unchanged, so the next start tries again.
                        if (datas == null || datas.size() == 0) {
                            //数据为空
                            mView.showNoData();
                        }
                        if (datas != null && datas.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            // Only a non-empty result clears mNeedUpdate, which stops later start
                            // calls from reloading.
                            mNeedUpdate = false;
                        }

                    }
                    mIsFirstLoad = false;
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // Reached on success and on error alike, so the refresh indicator and loader are
                // always dismissed once a response arrives.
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
}
