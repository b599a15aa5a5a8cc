/*
 * Requests the waiting-pick detail for one area and displays it without paging. The area code
 * passed to init is the only request parameter, and start fetches again on every call. The work
 * runs on the IO scheduler, the response is handled on the Android main thread, and the blocking
 * loader appears only until a successful response arrives.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetWaitingPickDetailReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.GetWaitingPickDetailRespEntity;
import com.rt.gmaid.main.monitor.contract.IWaitingPickContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WaitingPickPresenter extends BasePresenter<IWaitingPickContract.IView> implements IWaitingPickContract.IPresenter {
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mAreaCode;
    /**
     * Set false only after a success code, which keeps the loader for every attempt until the
     * first success.
     */
    private boolean mIsFirstLoad = true;

    @Override
    public void start() {
        loadPage();
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        GetWaitingPickDetailReqEntity reqEntity = new GetWaitingPickDetailReqEntity();
        // The area code is sent as the store id; calling start before init sends null.
        reqEntity.setStoreId(mAreaCode);
        addSubscribe(
                mMonitorModel.getWaitingPickDetail(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RespEntity<GetWaitingPickDetailRespEntity> respEntity) -> {
                    // A response for a view that has already detached is ignored entirely.
                    if (null == mView) return;
                    if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                        // The body is passed straight to showPage; this handler does not check it
                        // for null.
                        mView.showPage((GetWaitingPickDetailRespEntity) respEntity.getBody());
                        this.mIsFirstLoad = false;
                    } else {
                        ToastUtil.toast(respEntity.getErrorDesc());
                    }
                    // The refresh indicator ends and the loader hides after both success and error
                    // codes.
                    mView.refreshComplete();
                    LoadingHelper.getInstance().hideLoading();
                },
                R.id.ll_container);
    }

    @Override
    public void init(String areaCode) {
        mAreaCode = areaCode;
    }
}
