/*
 * Loads a paged list of overtime undelivered-order warnings. On every request it reads the store
 * id and the min and max range from the view rather than keeping them. start first clears the
 * view's loading flag, then reloads only when mNeedUpdate is set. refreshPage resets mPageEntity
 * and nextPage advances it before loadPage runs. The main-thread callback shows the data, an empty
 * state with rebuilt tabs and tip, or the error text.
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.MonitorOvertimeUndeliveredReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.GetArriveOrderWarnListRespEntity;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.OverTimeUndeliveryOrderEntity;
import com.rt.gmaid.main.monitor.contract.IUndeliveredOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OverTimeUndeliveredOrderPresenter extends BasePresenter<IUndeliveredOrderContract.IView> implements IUndeliveredOrderContract.IPresenter {

    private MonitorModel mMonitorModel = SingletonHelper.getInstance(MonitorModel.class);
    /**
     * Unlike its siblings, this flag is cleared only when a successful response carries a body, so
     * a success with a null body keeps the loader for the next request.
     */
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void start() {
        mView.isLoading(false);
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        MonitorOvertimeUndeliveredReqEntity reqEntity = new MonitorOvertimeUndeliveredReqEntity();
        // Page number and size are sent as strings taken from mPageEntity after refreshPage or
        // nextPage has moved it.
        reqEntity.setCurPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageNum(mPageEntity.getPageSize().toString());
        reqEntity.setStoreId(mView.getStoreId());
        // Min range is always sent, but max range only when positive; for example a max of 0 or
        // null leaves it unset while min still goes out.
        reqEntity.setMinRange(mView.getMinValue());
        if (mView != null && mView.getMaxValue() != null && mView.getMaxValue() > 0)
            reqEntity.setMaxRange(mView.getMaxValue());

        addSubscribe(mMonitorModel.getArriveOrderWarnList(reqEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    //获取数据成功
                    //判断数据是否为空
                    GetArriveOrderWarnListRespEntity body = respEntity.getBody();
                    if (body != null) {
                        List<OverTimeUndeliveryOrderEntity> datas = body.getDataList();
                        if (body.getTotalNum() == null || body.getTotalNum() == 0) {
                            //数据为空
                            mView.showNoData();
                            mPageEntity.setCurPage(1);
                            // With no data the tabs and tip are rebuilt from the body with the
                            // REFRESH load type, whether this call was a refresh or a next page.
                            mView.initTabsAndTip(body, Constant.ListLoadType.REFRESH);
                        } else if (datas != null && datas.size() > 0) {
                            mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                            //判断当前页是否已经更新到最新
                            if (body.getTotalPage() != null && mPageEntity.getCurPage() >= body.getTotalPage()) {
                                //当前已是最后页
                                mView.showNoMore();
                                // Pulls an overshooting page back, e.g. curPage 4 with totalPage 3
                                // becomes 3, after telling the view there is no more.
                                mPageEntity.setCurPage(body.getTotalPage());
                            }
                            // Only a shown page clears mNeedUpdate; an empty total leaves it set,
                            // so the next start reloads.
                            mNeedUpdate = false;
                        }
                        mIsFirstLoad = false;
                    }

                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                mView.refreshComplete();
                LoadingHelper.getInstance().hideLoading();
                // Clears the view's loading flag after every response handled with a view
                // attached, matching the reset done in start.
                mView.isLoading(false);
            }
        }, R.id.fl_container);
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        // Advances and loads only when the view reports more data; otherwise the call is a no-op.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
}
