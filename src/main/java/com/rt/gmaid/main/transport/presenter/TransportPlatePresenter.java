/*
 * Coordinates a view that shows one area's data for a chosen day, using three shared data models.
 * loadWeekData must succeed first: it takes today's and tomorrow's dates from the server time,
 * defaults the selected date to today, marks that day in the week strip and then calls loadPage.
 * loadPage builds a fresh TransportPlateVo and fills it from two requests that run at the same
 * time: a detail request and, for today or tomorrow only, a tape request. Each response re-renders
 * the page, and the shared loading indicator is hidden once the value object reports it has
 * finished loading.
 */
package com.rt.gmaid.main.transport.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.TransportModel;
import com.rt.gmaid.data.api.entity.QueryCalendarInfoForMonthReqEntity;
import com.rt.gmaid.data.api.entity.QueryCalendarInfoForWeekReqEntity;
import com.rt.gmaid.data.api.entity.QueryTapeInfoReqEntity;
import com.rt.gmaid.data.api.entity.QueryTransportDetailReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonthRespEntity;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeek;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeekRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.QueryTapeInfoRespEntity;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.TapeInfo;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.QueryTransportDetailRespEntity;
import com.rt.gmaid.main.transport.contract.ITransportPlateContract;
import com.rt.gmaid.main.transport.vo.TransportPlateVo;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TransportPlatePresenter extends BasePresenter<ITransportPlateContract.IView> implements ITransportPlateContract.IPresenter {

    private TransportModel mTransportModel;
    private TransportPlateVo mTransportPlateVo;
    private AddAppLogModel mAddAppLogModel;
    private MonitorModel mMonitorModel;
    /**
     * 选择门店id
     */
    private String mAreaCode;
    /**
     * 选择门店name
     */
    private String mAreaName;
    /**
     * 选择门店TypeCode
     */
    private String mAreaTypeCode;
    /**
     * 只有仓库
     */
    private String mIsOnlyStoreArea;
    /**
     * Controls whether loadPage shows the loading indicator. It is reset to true on an area change
     * and cleared only after a successful detail response.
     */
    private boolean mIsFirstLoad = true;
    /**
     * These three dates are "yyyy-MM-dd" strings. They stay empty until a week response arrives,
     * so an empty selection means no calendar data has loaded yet.
     */
    private String mCurrentDate = "";
    private String mTomorrowDate = "";
    private String mSelectDate = "";

    /**
     * Each model comes from SingletonHelper, so other presenters that ask for the same class can
     * share these instances.
     */
    public TransportPlatePresenter() {
        mTransportModel = SingletonHelper.getInstance(TransportModel.class);
        mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);
        mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    }

    @Override
    public void start() {
        // mNeedUpdate is inherited and is set false here only after a successful detail load.
        // Until then, every start repeats the week load and the "107004" log entry.
        if (mNeedUpdate) {
            loadWeekData();
            addAppLog("107004","1");
        }
    }

    @Override
    public void init(String areaTypeCode, String areaNo, String areaName, String isOnlyStoreArea){
        this.mAreaTypeCode = areaTypeCode;
        this.mAreaCode = areaNo;
        this.mAreaName = areaName;
        this.mIsOnlyStoreArea = isOnlyStoreArea;
    }

    @Override
    public void selectArea() {
        mView.toSelectArea(mAreaCode,mAreaName,mAreaTypeCode);
    }

    @Override
    public void setCheckAreaCode(String areaName,String areaCode,String areaTypeCode) {
        // Passes null as the store-only flag, so showAreaName gets null after an area change. The
        // selected date is kept, so the new area opens on the same day.
        init(areaTypeCode,areaCode,areaName,null);
        mIsFirstLoad = true;
        needUpdate();
    }

    /**
     * Normally reached from the week response after the dates are set. Building a new value object
     * here drops tape info from any earlier load.
     */
    public void loadPage() {
        mView.showAreaName(mAreaName,mIsOnlyStoreArea);
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }

        mTransportPlateVo = new TransportPlateVo();
        //仅在未选日期、今天或明天时请求看板信息
        if("".equals(mSelectDate) || mSelectDate.equals(mCurrentDate) || mSelectDate.equals(mTomorrowDate)) {
            mTransportPlateVo.setNeedTapeInfo(true);
            // Business type "0" with id -1 marks a full-page load, so the response is stored in
            // mTransportPlateVo instead of updating a single tape.
            queryTapeInfoByBusinessType("0", -1L);
        } else {
            mTransportPlateVo.setNeedTapeInfo(false);
        }
        QueryTransportDetailReqEntity reqEntity = new QueryTransportDetailReqEntity();
        reqEntity.setStoreId(mAreaCode);
        reqEntity.setCurrentDate(mSelectDate);

        mTransportPlateVo.setNeedBody(true);
        // Runs at the same time as the tape request, and both call showPage. Whichever answers
        // first renders a partial value object, and the second render completes it.
        addSubscribe(mTransportModel.queryTransportDetail(reqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), (RespEntity<QueryTransportDetailRespEntity> respEntity) -> {
            if(mView != null){
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    mTransportPlateVo.setBody(respEntity.getBody());
                    mView.showPage(mTransportPlateVo);
                    mIsFirstLoad = false;
                    mNeedUpdate = false;
                }else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                mView.refreshComplete();
                // A null body (for example after an error code) hides the indicator at once.
                // Otherwise it is hidden only once the value object reports that loading has
                // finished.
                if (mTransportPlateVo.getBody() == null || mTransportPlateVo.isLoadFinish()) {
                    LoadingHelper.getInstance().hideLoading();
                }
            }
        }, R.id.fl_container);
    }

    @Override
    public void loadWeekData() {
        LoadingHelper.getInstance().showLoading();
        QueryCalendarInfoForWeekReqEntity queryCalendarInfoForWeekReqEntity = new QueryCalendarInfoForWeekReqEntity();
        queryCalendarInfoForWeekReqEntity.setStoreId(mAreaCode);
        // Sends the current selection, which is empty on the first load.
        queryCalendarInfoForWeekReqEntity.setCurrentDate(mSelectDate);
        addSubscribe(mTransportModel.queryCalendarInfoForWeek(queryCalendarInfoForWeekReqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), (RespEntity<QueryCalendarInfoForWeekRespEntity> respEntity) -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    mCurrentDate = sdf.format(respEntity.getServerTime());
                    // Tomorrow is the server time plus 86,400,000 ms, formatted with the device's
                    // default time zone.
                    mTomorrowDate = sdf.format(respEntity.getServerTime() + 1000 * 60 * 60 * 24);
                    // Fills in the date only when none is chosen, so a user's selection survives
                    // reloads.
                    if (StringUtil.isBlank(mSelectDate)) {
                        mSelectDate = mCurrentDate;
                    }
                    QueryCalendarInfoForWeekRespEntity queryCalendarInfoForWeekRespEntity = respEntity.getBody();
                    if (queryCalendarInfoForWeekRespEntity != null) {
                        if (queryCalendarInfoForWeekRespEntity.getData() != null && queryCalendarInfoForWeekRespEntity.getData().getDataList() != null) {
                            for (QueryCalendarInfoForWeek queryCalendarInfoForWeek : queryCalendarInfoForWeekRespEntity.getData().getDataList()) {
                                // Marks the week entry whose date equals the selection, so the
                                // view can highlight it.
                                if (mSelectDate.equals(queryCalendarInfoForWeek.getDate())) {
                                    queryCalendarInfoForWeek.setSelected(true);
                                }
                            }
                        }
                        mView.showWeek(queryCalendarInfoForWeekRespEntity);
                    }
                    // loadPage runs even when the body is null, because it depends only on the
                    // dates set above.
                    loadPage();
                } else {
                    // On an error code the page is not loaded, so the indicator is hidden here.
                    LoadingHelper.getInstance().hideLoading();
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
            }
        }, R.id.fl_container);
    }

    @Override
    public void loadMonthData() {
        LoadingHelper.getInstance().showLoading();
        QueryCalendarInfoForMonthReqEntity queryCalendarInfoForMonthReqEntity = new QueryCalendarInfoForMonthReqEntity();
        queryCalendarInfoForMonthReqEntity.setStoreId(mAreaCode);
        addSubscribe(mTransportModel.queryCalendarInfoForMonth(queryCalendarInfoForMonthReqEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), (RespEntity<QueryCalendarInfoForMonthRespEntity> respEntity) -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    mCurrentDate = sdf.format(respEntity.getServerTime());
                    mView.showMonth(respEntity.getBody(), mSelectDate);
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                // The indicator is hidden for both success and error responses.
                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

    @Override
    public String getCurrentDate() {
        return mCurrentDate;
    }

    @Override
    public String getSelectDate() {
        return mSelectDate;
    }

    @Override
    public void setSelectDate(String selectDate) {
        this.mSelectDate = selectDate;
    }

    @Override
    public void addAppLog(String buryingPoints, String trackType) {
        try {

            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col(buryingPoints);
            buryingPoint.setTrack_type(trackType);
            buryingPoint.setPage_id("29");

            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);

            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(reqList);
            mAddAppLogModel.addAppLog(reqList);
        }catch (Exception e){
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }

    @Override
    public void queryTapeInfoByBusinessType(String businessType, Long id) {
        LoadingHelper.getInstance().showLoading();
        QueryTapeInfoReqEntity queryTapeInfoReqEntity = new QueryTapeInfoReqEntity();
        queryTapeInfoReqEntity.setStoreCode(mAreaCode);
        queryTapeInfoReqEntity.setBusinessType(businessType);
        queryTapeInfoReqEntity.setTapeType("2");

        // Date type "0" means today and "1" means tomorrow. Any other selection leaves the date
        // type unset.
        if (mCurrentDate.equals(mSelectDate)) {
            queryTapeInfoReqEntity.setDateType("0");
        } else if (mTomorrowDate.equals(mSelectDate)) {
            queryTapeInfoReqEntity.setDateType("1");
        }

        addSubscribe(mMonitorModel.getTapeInfo(queryTapeInfoReqEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                (RespEntity<QueryTapeInfoRespEntity> entity) -> {
                    if (mView != null) {
                        // A single-tape refresh can arrive before loadPage has built a value
                        // object, so one is created here when none exists.
                        if (mTransportPlateVo == null) {
                            mTransportPlateVo = new TransportPlateVo();
                        }
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(entity.getErrorCode())) {
                            TapeInfo tapeInfo = entity.getBody().getTapeInfo();
                            // Tags the result with the requested business type so the view can
                            // tell which business type it belongs to.
                            tapeInfo.setBusinessType(businessType);
                            if (id == -1L) {
                                mTransportPlateVo.setTapeInfo(tapeInfo);
                                mView.showPage(mTransportPlateVo);
                            } else {
                                mView.showTapeInfo(tapeInfo, id);
                            }
                        } else {
                            ToastUtil.toast(entity.getErrorDesc());
                            // On a failed full page load an empty TapeInfo is still stored and
                            // shown, so the page renders and the load can count as finished.
                            if (id == -1L) {
                                mTransportPlateVo.setTapeInfo(new TapeInfo());
                                mView.showPage(mTransportPlateVo);
                            }
                        }
                        // Runs on both outcomes so a pull-to-refresh always ends. The indicator is
                        // still tied to the value object's load state.
                        mView.refreshComplete();
                        if (mTransportPlateVo.isLoadFinish()) {
                            LoadingHelper.getInstance().hideLoading();
                        }
                    }
                }, R.id.fl_container);
    }
}
