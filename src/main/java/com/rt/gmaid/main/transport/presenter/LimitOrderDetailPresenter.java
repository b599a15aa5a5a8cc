/*
 * Presents the limit-order detail screen: init stores a store id, a date and a type string, and
 * start fetches the detail list. The request runs on an IO thread, and the response is handled on
 * the Android main thread. A successful response shows the store-type choices, caches the list,
 * and shows the data at an index chosen from the type string. selectStoreType and loadTitleData
 * then switch the shown data or subtitles by index from that cache without another request, and do
 * nothing until a list has arrived.
 */
package com.rt.gmaid.main.transport.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.TransportModel;
import com.rt.gmaid.data.api.entity.QueryLimitOrderDetailReqEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.LimitOrderDetailEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.QueryLimitOrderDetailRespEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;
import com.rt.gmaid.main.transport.contract.ILimitOrderDetailContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LimitOrderDetailPresenter extends BasePresenter<ILimitOrderDetailContract.IView> implements ILimitOrderDetailContract.IPresenter {
    private TransportModel mTransportModel;
    private AddAppLogModel mAddAppLogModel;
    private String mStoreId;
    private String mType;
    private String mCurrentDate;
    /**
     * Cleared only by a success-code response, so after a failure the next load shows the loading
     * indicator again.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Filled from the response data and read by selectStoreType and loadTitleData. It stays null
     * if the response data was null.
     */
    private List<LimitOrderDetailEntity> mLimitOrderDetailEntityList;

    public LimitOrderDetailPresenter() {
        mTransportModel = SingletonHelper.getInstance(TransportModel.class);
        mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);
    }

    @Override
    public void loadTitleData(int whichType) {
        if (mLimitOrderDetailEntityList != null) {
            // whichType must be a valid index into the cached list, otherwise get throws
            // IndexOutOfBoundsException.
            LimitOrderDetailEntity detailEntity = mLimitOrderDetailEntityList.get(whichType);
            List<Title> tv = detailEntity.getColumnTileList();
            mView.showSubTitle(tv, whichType);
        }
    }

    @Override
    public void selectStoreType(int whichType) {
        if (mLimitOrderDetailEntityList != null) {
            mView.showData(mLimitOrderDetailEntityList, whichType);
        }
    }

    @Override
    public void start() {
        loadPage();
    }

    @Override
    public void init(String storeId, String currentDate, String type) {
        mStoreId = storeId;
        mType = type;
        mCurrentDate = currentDate;
    }

    /**
     * 加载页面数据
     */
    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }

        QueryLimitOrderDetailReqEntity reqEntity = new QueryLimitOrderDetailReqEntity();
        reqEntity.setStoreId(mStoreId);
        reqEntity.setCurrentDate(mCurrentDate);

        addSubscribe(mTransportModel.queryLimitOrderDetail(reqEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            // If the view is gone when the response arrives, the loading indicator is left as it
            // is.
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    QueryLimitOrderDetailRespEntity entity = respEntity.getBody();
                    if (null != entity) {
                        mView.showStoreType(entity.getData());
                        mLimitOrderDetailEntityList = entity.getData();
                        // Only "yx" selects YX; every other value, null included, selects TXD.
                        if (mType != null && "yx".equals(mType)) {
                            mView.showData(mLimitOrderDetailEntityList, Constant.LimitOrderDetailType.YX);
                        } else {
                            mView.showData(mLimitOrderDetailEntityList, Constant.LimitOrderDetailType.TXD);
                        }

                    }
                    mIsFirstLoad = false;
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

}
