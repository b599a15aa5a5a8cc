/*
 * Drives a job-monitoring dashboard for one selected area. init or setCheckAreaCode stores the
 * area, and start reloads when the base presenter's mNeedUpdate flag is set. Each load builds a
 * fresh JobMonitorVo and sends two independent requests, one for tape info and one for job
 * analysis. Each main-thread callback fills its part of that shared vo, redraws the page, and
 * hides the loading indicator once the vo reports the load finished. addAppLog sends one tracking
 * record per call.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisReqEntity;
import com.rt.gmaid.data.api.entity.QueryJobMonitorAnalysisRespEntity;
import com.rt.gmaid.data.api.entity.QueryTapeInfoReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.QueryTapeInfoRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.main.monitor.contract.IJobMonitorContract;
import com.rt.gmaid.main.monitor.vo.JobMonitorVo;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JobMonitorPresenter extends BasePresenter<IJobMonitorContract.IView> implements IJobMonitorContract.IPresenter {

    /**
     * The current load's result, replaced on every loadPage and shared by both response callbacks,
     * so whichever answers second sees what the first one set.
     */
    private JobMonitorVo mjobMonitorVo;
    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    private String mAreaCode;
    private String mAreaName;
    /**
     * Cleared only by a successful analysis response; while it is true, loadPage shows the
     * blocking loading indicator, and later refreshes do not show it.
     */
    private boolean mIsFirstLoad = true;
    private String mAreaTypeCode;
    private String mIsOnlyStoreArea;

    private AddAppLogModel mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);

    @Override
    public void start() {
        // A failed analysis response leaves mNeedUpdate set, so the next start retries the whole
        // load.
        if (mNeedUpdate) {
            loadPage();
        }
    }

    @Override
    public void init(String areaTypeCode, String areaNo, String areaName, String isOnlyStoreArea) {
        mAreaTypeCode = areaTypeCode;
        mAreaCode = areaNo;
        mAreaName = areaName;
        mIsOnlyStoreArea = isOnlyStoreArea;
    }

    /**
     * 监听 选择库区
     */
    @Override
    public void selectArea() {
        mView.toSelectArea(mAreaCode,mAreaName,mAreaTypeCode);
    }

    @Override
    public void setCheckAreaCode(String areaName,String areaCode,String areaTypeCode) {
        // Passes null for the store-only flag, so after an area switch showAreaName receives null
        // instead of the value given to init; mIsFirstLoad is reset so the reload shows the
        // loading indicator again.
        init(areaTypeCode, areaCode, areaName, null);
        mIsFirstLoad = true;
        needUpdate();
    }

    private void loadPage() {
        mView.showAreaName(mAreaName,mIsOnlyStoreArea);
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        // A new vo per load drops the tape and body of the previous area before any response
        // arrives.
        mjobMonitorVo = new JobMonitorVo();
        // Business type "0" with item id -1 requests the page-level tape. The need flags are set
        // after the requests start; results are delivered through observeOn(mainThread), so when
        // this runs on the main thread they arrive after this method returns.
        queryTapeInfoByBusinessType("0", -1L);
        mjobMonitorVo.setNeedTapeInfo(true);

        QueryJobMonitorAnalysisReqEntity reqEntity = new QueryJobMonitorAnalysisReqEntity();
        reqEntity.setStoreId(mAreaCode);
        mjobMonitorVo.setNeedBody(true);
        addSubscribe(mMonitorModel.queryJobMonitorAnalysis(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (null != mView) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            // 设置 需要展示的 数据
                            mjobMonitorVo.setBody((QueryJobMonitorAnalysisRespEntity) respEntity.getBody());
                            mView.showPage(mjobMonitorVo);
                            // Only a successful body clears mIsFirstLoad and mNeedUpdate; a
                            // successful tape response alone leaves both set.
                            mIsFirstLoad = false;
                            mNeedUpdate = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        //  任务执行看板的页面,需要 小票信息和主体内容 两个接口都结束 才隐藏  加载中 的提示
                        if (mjobMonitorVo.isLoadFinish()) {
                            LoadingHelper.getInstance().hideLoading();
                        }
                    }
                }, R.id.fl_container);
    }

    @Override
    public void queryTapeInfoByBusinessType(String businessType, Long itemId) {

        // itemId must be non-null because comparing it with -1L unboxes it. An id of -1 targets
        // the page-level tape in the vo, and any other id sends the result to showTapeInfo for
        // that item only.
        QueryTapeInfoReqEntity queryTapeInfoReqEntity = new QueryTapeInfoReqEntity();
        queryTapeInfoReqEntity.setStoreCode(mAreaCode);
        queryTapeInfoReqEntity.setBusinessType(businessType);
        // Tape type is fixed at "3"; only the store and the business type vary between calls.
        queryTapeInfoReqEntity.setTapeType("3");

        addSubscribe(mMonitorModel.getTapeInfo(queryTapeInfoReqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (null != mView) {
                        // Covers a call made before any loadPage, when no vo exists yet.
                        if (mjobMonitorVo == null) {
                            mjobMonitorVo = new JobMonitorVo();
                        }
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            TapeInfo tapeInfo = ((QueryTapeInfoRespEntity) respEntity.getBody()).getTapeInfo();
                            // The returned TapeInfo is stamped with the requested business type,
                            // so the receiver gets the type that was asked for.
                            tapeInfo.setBusinessType(businessType);
                            if (itemId == -1L) {
                                // 设置小票信息.
                                mjobMonitorVo.setTapeInfo(tapeInfo);
                                mView.showPage(mjobMonitorVo);
                            } else {
                                mView.showTapeInfo(tapeInfo, itemId);
                            }
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                            // On a failed page load an empty TapeInfo replaces the page tape and
                            // the page is redrawn; a failed item refresh keeps what is shown.
                            if (itemId == -1L) {
                                mjobMonitorVo.setTapeInfo(new TapeInfo());
                                mView.showPage(mjobMonitorVo);
                            }
                        }

                        mView.refreshComplete();
                        if (mjobMonitorVo.isLoadFinish()) {
                            LoadingHelper.getInstance().hideLoading();
                        }
                    }
                }, R.id.fl_container);
    }


    /**
     * 添加埋点
     *
     * @param buriedPointType 埋点类型
     * @param title           主标题 (例:监控类型)
     */
    @Override
    public void addAppLog(String buriedPointType, String title) {
        // Any exception while building or sending the record is printed and passed to
        // LogServiceHelper, not rethrown to the caller.
        try {
            // 页面IDO
            String pageCol = getPageCols(buriedPointType);

            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col(pageCol);
            buryingPoint.setCol_position(title);
            buryingPoint.setTrack_type("2");
            buryingPoint.setPage_id("42");

            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);
            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(reqList);

            mAddAppLogModel.addAppLog(reqList);
        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }

    /**
     * 页面id
     *
     * @param buriedPointType
     * @return
     */
    private String getPageCols(String buriedPointType) {
        // Only "27" is remapped; every other value, null included, is returned unchanged as the
        // page column.
        if ("27".equals(buriedPointType)) {
            return "111020";
        }

        return buriedPointType;
    }

}
