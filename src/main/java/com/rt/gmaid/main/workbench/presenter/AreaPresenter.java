/*
 * Drives an area screen. init stores the query type, area code, area type code, function code and
 * target URL, and start fetches the user's area selection through the shared WorkbenchModel. The
 * request runs on an IO thread and its result is handled on the main thread: success shows the
 * body and an error code shows a toast. loadAreaSearch hands the query type and the view's tip to
 * a search dialog.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.GetAreaSelectByUserReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;
import com.rt.gmaid.main.workbench.contract.IAreaContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AreaPresenter extends BasePresenter<IAreaContract.IView> implements IAreaContract.IPresenter {
    private WorkbenchModel mWorkbenchModel;
    private String mQueryType;
    private String mAreaCode;
    private String mAreaTypeCode;
    private String mFunctionCode;
    private String mTargetUrl;
    /**
     * Controls the loading overlay. It stays true until the first successful response, so later
     * reloads show no overlay.
     */
    private boolean mIsFirstLoad = true;

    public AreaPresenter() {
        mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    }

    @Override
    public void init(String queryType, String areaCode, String areaTypeCode, String functionCode, String targetUrl) {
        mQueryType = queryType;
        mAreaCode = areaCode;
        mAreaTypeCode = areaTypeCode;
        mTargetUrl = targetUrl;
        mFunctionCode = functionCode;
    }

    @Override
    public void start() {
        loadPage();
    }

    public void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        GetAreaSelectByUserReqEntity reqEntity = new GetAreaSelectByUserReqEntity();
        reqEntity.setQueryType(mQueryType);
        // The area type and area code go into the selected-type and selected-store fields, and the
        // function code is sent as the module id.
        reqEntity.setSelectedTypeCode(mAreaTypeCode);
        reqEntity.setSelectedStoreCode(mAreaCode);
        reqEntity.setModuleId(mFunctionCode);
        addSubscribe(mWorkbenchModel.getAreaSelectByUser(reqEntity)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()), (respEntity) -> {
            // The view may have detached by the time the response arrives. In that case the whole
            // handler is skipped, including hiding the overlay.
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    mView.showPage(respEntity.getBody());
                    mIsFirstLoad = false;
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // Hiding the overlay and ending the refresh happen on success and on error codes
                // alike.
                LoadingHelper.getInstance().hideLoading();
                mView.refreshComplete();
            }
        }, R.id.fl_container);
    }

    @Override
    public void loadAreaSearch() {
        // Expects an attached view. The tip comes from the view, not from a response.
        String tip = mView.getTip();
        mView.showAreaSearchDialogFragment(mQueryType, tip);
    }

    @Override
    public String getTargetUrl() {
        return mTargetUrl;
    }
}
