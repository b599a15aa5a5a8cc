/*
 * Presenter for the report page: it fetches the report group list, keeps the last successful
 * response and the selected index, and drives the view. start triggers one network load on an IO
 * thread, and the result is handled on the main thread. Tab switches reuse the cached response
 * instead of fetching again. It also turns tapped-entry log types into tracking records and sends
 * them through the app log model.
 */
package com.rt.gmaid.main.report.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.ReportModel;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.GetReportFormListRespEntity;
import com.rt.gmaid.main.report.contract.IReportContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BasePresenter<IReportContract.IView> implements IReportContract.IPresenter {
    /**
     * 报表信息Model
     */
    private ReportModel mReportModel = SingletonHelper.getInstance(ReportModel.class);

    /**
     * AppLogModel请求
     */
    private AddAppLogModel mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);

    /**
     * 是否是首次加载该页面
     */
    private boolean mIsFirstLoad = true;
    /**
     * The last successful response, reused by selectStoreType. It stays null until the first load
     * succeeds, and the view's guard ignores a null body.
     */
    private GetReportFormListRespEntity mGetReportFormListRespEntity;

    /**
     * The selected group index. It lasts across loads, so a reload shows the tab the user last
     * picked.
     */
    private int mIndex = 0;

    @Override
    public void start() {
        loadPage();
    }

    /**
     * API请求，获取报表信息
     */
    private void loadPage() {
        LoadingHelper.getInstance().showLoading();
        // The response is handled only while a view is attached. On success the body is cached,
        // shown at mIndex and a count-refresh event is sent; otherwise the error description is
        // shown as a toast. The loading indicator is hidden in both cases.
        addSubscribe(mReportModel.getReportFormList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), (RespEntity respEntity) -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {

                    mGetReportFormListRespEntity = (GetReportFormListRespEntity) respEntity.getBody();
                    mView.showPage((GetReportFormListRespEntity) respEntity.getBody(), mIndex);
                    mView.sendRefreshMsgCountEvent();

                    mIsFirstLoad = false;

                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }

                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
    }

    @Override
    public void selectStoreType(int index) {
        // No request is made here; the cached response is shown at the new index.
        mView.showPage(mGetReportFormListRespEntity, index);
    }

    /**
     * 服务调用统计
     *
     * @param buriedPointType
     * @param title
     */
    @Override
    public void addAppLog(String buriedPointType, String title) {
        try {

            String pageCol = "";
            String setPageId = "";

            // Five known log types each map to a fixed page column and page id. Any other type,
            // including the empty string the fragment passes for a missing tag, keeps both values
            // empty, but a record is still sent.
            if ("011800".equals(buriedPointType)) {
                pageCol = "111025";
                setPageId = "47";
            } else if ("011100".equals(buriedPointType)) {
                pageCol = "111024";
                setPageId = "46";
            } else if ("011200".equals(buriedPointType)) {
                pageCol = "111026";
                setPageId = "48";
            } else if ("013600".equals(buriedPointType)) {
                pageCol = "111028";
                setPageId = "50";
            } else if ("013900".equals(buriedPointType)) {
                pageCol = "112020";
                setPageId = "56";
            }

            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col(pageCol);
            buryingPoint.setCol_position(title);
            buryingPoint.setTrack_type("2");
            buryingPoint.setPage_id(setPageId);

            List<BuryingPoint> list = new ArrayList<>();
            list.add(buryingPoint);

            AddAppLogReqEntity addAppLogReqEntity = new AddAppLogReqEntity();
            addAppLogReqEntity.setList(list);

            // Only the list of records is passed to the model.
            mAddAppLogModel.addAppLog(list);

        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }

}
