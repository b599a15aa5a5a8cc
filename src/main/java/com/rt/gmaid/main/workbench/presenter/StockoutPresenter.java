/*
 * Loads a stockout summary for one store and stockout type and passes the reply body to the view.
 * init stores the type and store id and must run first. Every call to start then requests the data
 * through loadPage. loadPage runs the WorkbenchModel query on the IO scheduler and handles the
 * reply on the Android main thread. There is no paging; each load replaces the whole page.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.QueryFreshStockoutRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.workbench.contract.IStockoutContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StockoutPresenter extends BasePresenter<IStockoutContract.IView> implements IStockoutContract.IPresenter {

    private WorkbenchModel mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    private String mStoreId;
    /**
     * Gates the loading overlay. It is cleared only after a reply with the success code, so after
     * failed loads the overlay keeps showing on each retry.
     */
    private boolean mIsFirstLoad = true;
    private String mStockoutType;

    @Override
    public void start() {
        loadPage();
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        QueryFreshStockoutReqEntity reqEntity = new QueryFreshStockoutReqEntity();
        // With no store id, the store code falls back to the default area stored in preferences;
        // without one, no store code is sent.
        if (StringUtil.isNotBlank(mStoreId)) {
            reqEntity.setStoreCode(mStoreId);
        } else {
            DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
            if (defaultArea != null) {
                reqEntity.setStoreCode(defaultArea.getDefaultAreaNo());
            }
        }
        reqEntity.setStoreoutType(mStockoutType);
        addSubscribe(mWorkbenchModel.queryFreshStockout(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , (RespEntity<QueryFreshStockoutRespEntity> respEntity) -> {
                    // With no view attached, the reply is dropped and the loading overlay is not
                    // hidden.
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            mView.showPage(respEntity.getBody());
                            mIsFirstLoad = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        // Runs for success and error codes alike, ending the refresh indicator and
                        // the loading overlay.
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, R.id.fl_container);
    }


    @Override
    public void init(String stockoutType, String storeId) {
        mStockoutType = stockoutType;
        mStoreId = storeId;
    }
}
