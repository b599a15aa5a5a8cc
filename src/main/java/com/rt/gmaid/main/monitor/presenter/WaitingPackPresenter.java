/*
 * Fetches the waiting-pack detail for one area and shows it in a single, unpaged view. init stores
 * the area code and start fetches; each later start fetches again. The request runs on the IO
 * scheduler, the result is handled on the main thread, and only the first load shows the blocking
 * loader.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailReqEntity;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.main.monitor.contract.IWaitingPackContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WaitingPackPresenter extends BasePresenter<IWaitingPackContract.IView> implements IWaitingPackContract.IPresenter {
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mAreaCode;
    /**
     * Cleared only by a response with the success code, so the loader is shown again after a
     * failed first load.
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
        GetWaitingPackDetailReqEntity reqEntity = new GetWaitingPackDetailReqEntity();
        // The area code from init travels in the request's storeId field; it is null if init has
        // not run.
        reqEntity.setStoreId(mAreaCode);
        addSubscribe(
                mMonitorModel.getWaitingPackDetail(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                (RespEntity<GetWaitingPackDetailRespEntity> respEntity) -> {
                    // Drops a result that arrives after the view has detached.
                    if (null == mView) return;
                    if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                        // The body goes to the view unchanged, with no null or empty check here.
                        mView.showPage(respEntity.getBody());
                        mIsFirstLoad = false;
                    } else {
                        ToastUtil.toast(respEntity.getErrorDesc());
                    }
                    // Both outcomes end the view's refresh and hide the loader, and an error code
                    // also shows its description as a toast.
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
