/*
 * Loads the people detail page for a store and date. init records both values, and start builds a
 * request, runs it on an IO thread and hands the response to the view on the main thread. On the
 * success code the body goes to showPage; otherwise the error description is toasted. Either way
 * the view's refresh is ended and the loading indicator is hidden.
 */
package com.rt.gmaid.main.transport.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.QueryPeopleDetailReqEntity;
import com.rt.gmaid.main.transport.contract.HumanDetailContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HumanDetailPresenter extends BasePresenter<HumanDetailContract.IView> implements HumanDetailContract.IPresenter {

    private WorkbenchModel mWorkbenchModel;

    private String mStoreId;
    private String mCurrentDate;

    public HumanDetailPresenter() {
        this.mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    }

    @Override
    public void start() {
        loadPage();
    }

    @Override
    public void init(String storeId, String currentDate) {
        this.mStoreId = storeId;
        this.mCurrentDate = currentDate;
    }

    /**
     * 加载页面数据
     */
    private void loadPage() {
        QueryPeopleDetailReqEntity requestEntity = new QueryPeopleDetailReqEntity();
        // A blank store id is replaced by the default area number when one is saved. The field
        // itself is overwritten, so later loads reuse that fallback.
        if (StringUtil.isBlank(mStoreId) && PreferencesUtil.getDefaultArea() != null) {
            mStoreId = PreferencesUtil.getDefaultArea().getDefaultAreaNo();
        }
        requestEntity.setStoreId(mStoreId);
        requestEntity.setCurrentDate(mCurrentDate);
        addSubscribe(mWorkbenchModel.queryPeopleDetail(requestEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            // Nothing, not even hideLoading, runs if the view was detached before the response
            // arrived.
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    mView.showPage(respEntity.getBody());
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                mView.refreshComplete();
                LoadingHelper.getInstance().hideLoading();
            }

        }, R.id.fl_container);
    }
}
