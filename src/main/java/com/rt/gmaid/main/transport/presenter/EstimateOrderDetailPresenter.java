/*
 * Presents the estimate-order detail screen: init stores a store id, a date and a type string, and
 * start fetches the detail and records one usage log entry. The request runs on an IO thread, and
 * its response is handled on the Android main thread. There it feeds three view calls and caches
 * the modify-record list. getModifyRecordEntity and loadTitleData read that cached list, so they
 * see null, and loadTitleData does nothing, until a successful response with data arrives. init
 * must run before start, because the request is built from the stored fields.
 */
package com.rt.gmaid.main.transport.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.TransportModel;
import com.rt.gmaid.data.api.entity.QueryEstimateOrderDetailReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.ModifyRecordEntity;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.QueryEstimateOrderDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;
import com.rt.gmaid.main.transport.contract.IEstimateOrderDetailContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EstimateOrderDetailPresenter extends BasePresenter<IEstimateOrderDetailContract.IView> implements IEstimateOrderDetailContract.IPresenter {

    private TransportModel mTransportModel;
    private AddAppLogModel mAddAppLogModel;
    private String mStoreId;
    private String mType;
    private String mCurrentDate;
    /**
     * Controls whether the loading indicator is shown. It is cleared only after a response with
     * the success code, so a failed first attempt shows the indicator again on the next load.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Stays null until a successful response carrying data arrives. It is filled from the
     * response's modify-record list and shared by the getter and loadTitleData.
     */
    private List<ModifyRecordEntity> mModifyRecordEntities;

    public EstimateOrderDetailPresenter() {
        mTransportModel = SingletonHelper.getInstance(TransportModel.class);
        mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);
    }

    @Override
    public void start() {
        // loadPage only subscribes and returns, so addAppLog runs without waiting for the page
        // response.
        loadPage();
        addAppLog();
    }

    @Override
    public void init(String storeId, String currentDate, String type) {
        mStoreId = storeId;
        mCurrentDate = currentDate;
        mType = type;
    }

    @Override
    public List<ModifyRecordEntity> getModifyRecordEntity() {
        return mModifyRecordEntities;
    }

    @Override
    public void loadTitleData(int position) {
        // position must be a valid index into the cached list, or get throws
        // IndexOutOfBoundsException. The null check only covers the case where no data has loaded
        // yet.
        if (mModifyRecordEntities != null) {
            ModifyRecordEntity recordEntity = mModifyRecordEntities.get(position);
            List<Title> tv = recordEntity.getColumnTileList();
            mView.showSubTitle(tv, position);
        }
    }

    /**
     * 加载页面数据
     */
    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }

        QueryEstimateOrderDetailReqEntity reqEntity = new QueryEstimateOrderDetailReqEntity();
        reqEntity.setStoreId(mStoreId);
        reqEntity.setCurrentDate(mCurrentDate);

        addSubscribe(mTransportModel.queryEstimateOrderDetail(reqEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            // The view may have been detached while the request ran. In that case every view call,
            // including hiding the loading indicator, is skipped.
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    QueryEstimateOrderDetailRespEntity entity = respEntity.getBody();
                    if (null != entity && null != entity.getData()) {
                        mView.showEstimateOrderData(entity.getData().getEstimateOrderdataList());
                        mView.showModifyTypeData(entity.getData().getModifyRecordList());
                        mModifyRecordEntities = entity.getData().getModifyRecordList();
                        // Maps the type string to a record mode: "yx" gives YX, "dt" gives DT, and
                        // any other value, null included, falls through to TXD.
                        if (mType != null && "yx".equals(mType)) {
                            mView.showModifyRecordData(entity.getData().getModifyRecordList(), Constant.EstimateModifyType.YX);
                        } else if (mType != null && "dt".equals(mType)) {
                            mView.showModifyRecordData(entity.getData().getModifyRecordList(), Constant.EstimateModifyType.DT);
                        } else {
                            mView.showModifyRecordData(entity.getData().getModifyRecordList(), Constant.EstimateModifyType.TXD);
                        }
                    }
                    // Set on any success-code response, even one whose body or data was null.
                    mIsFirstLoad = false;
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

    private void addAppLog() {
        // Any exception while building or sending the log entry is printed and reported here, so
        // it never propagates out of start.
        try {
            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col("107007");
            buryingPoint.setTrack_type("2");
            buryingPoint.setPage_id("29");
            List<BuryingPoint> list = new ArrayList<>();
            list.add(buryingPoint);
            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(list);
            mAddAppLogModel.addAppLog(list);
        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }
}
