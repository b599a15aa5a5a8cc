/*
 * Loads a paged list of combine-batch orders for one store through MonitorModel and hands each
 * page to the view. start() reloads from the refreshed PageEntity, and nextPage() advances it when
 * the view reports more. Both go through loadPage(), which sends the current page and size with
 * the stored store id on the io scheduler and handles the reply on the Android main thread. Totals
 * and page counts arrive as strings and are parsed to choose between the no-data banner, a page of
 * rows with an optional end marker, or a toast of the error description. init() supplies the store
 * id and must run before start().
 */
package com.rt.gmaid.main.monitor.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.MonitorModel;
import com.rt.gmaid.data.api.entity.GetAssignOrderListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListResp;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListRespEntity;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.PickVehicle;
import com.rt.gmaid.main.monitor.contract.IWaitCombineOrderContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WaitingCombineOrderPresenter extends BasePresenter<IWaitCombineOrderContract.IView> implements IWaitCombineOrderContract.IPresenter {
    private MonitorModel mMonitorModel ;
    /**
     * True until the first reply with a success code; while true, loadPage() shows the global
     * loading indicator, so later loads run without it.
     */
    private boolean mIsFirstLoad = true;
    //分页参数
    private PageEntity mPageEntity = new PageEntity();
    /**
     * 门店id
     */
    private String mStoreId;

    public WaitingCombineOrderPresenter() {
        this.mMonitorModel= SingletonHelper.getInstance(MonitorModel.class);
    }

    @Override
    public void start() {
        // Back to page 1 first, so a pull-down or resume replaces the list instead of appending
        // the current page again.
        mPageEntity.refresh();
        // Runs on every start() regardless of mNeedUpdate, so resuming the screen always issues a
        // request.
        loadPage();
    }


    private void loadPage() {
        if(mIsFirstLoad){
            LoadingHelper.getInstance().showLoading();
        }
        GetAssignOrderListReqEntity params = new GetAssignOrderListReqEntity();
        // Page number and size go out as strings, read from the PageEntity after start() or
        // nextPage() has moved it.
        params.setCurPage(mPageEntity.getCurPage().toString());
        params.setPageNum(mPageEntity.getPageSize().toString());
        params.setStoreId(mStoreId);
        addSubscribe(
                mMonitorModel.getCombineBatchOrderList(params).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    // With no view attached, the reply is dropped, including the refresh-complete
                    // and hide-loading calls below.
                    if (mView != null) {
                        if(Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            //do success event
                            GetCombineGoodOrderListRespEntity entity=respEntity.getBody();
                            if (entity!=null) {
                                // totalNum must be blank or a decimal integer; any other text
                                // makes Integer.parseInt throw inside the callback.
                                List<GetCombineGoodOrderListResp> list=entity.getDataList();
                                // A null or blank totalNum counts as zero. Zero shows the banner
                                // and resets to page 1.
                                if (StringUtil.isBlank(entity.getTotalNum()) || Integer.parseInt(entity.getTotalNum())==0) {
                                    mView.showNoData(entity.getBannerContent());
                                    mPageEntity.setCurPage(1);
                                }else if (list!=null){
                                    //设置数据
                                    if (list.size()>0) {
                                        // Reached only with a positive total and a non-empty list;
                                        // an empty list with a positive total shows nothing and
                                        // leaves mNeedUpdate unchanged.
                                        mView.showPage(respEntity.getBody(), mPageEntity.getLoadType());
                                        String totalPage=entity.getTotalPage();
                                        // The end is detected by exact match: totalPage "2" with
                                        // curPage 2 shows no more and keeps 2, while curPage 1
                                        // leaves the view able to page on. totalPage must also
                                        // parse as an integer when not blank.
                                        if(StringUtil.isNotBlank(totalPage)&&mPageEntity.getCurPage()==Integer.parseInt(totalPage)){
                                            mView.showNoMore();
                                            mPageEntity.setCurPage(Integer.parseInt(totalPage));
                                        }
                                        //设置是否需要自动刷新
                                        mNeedUpdate = false;
                                    }

                                }
                            }
                            // Outside the null-body check, so any success code, even with an empty
                            // body, ends the first-load phase.
                            mIsFirstLoad = false;
                        }else{
                            // A non-success code only shows the error description; the page
                            // counter and both flags stay as they were.
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }

                        //刷新完成
                        mView.refreshComplete();
                        // Hidden on every reply the attached view receives, success or error.
                        LoadingHelper.getInstance().hideLoading();
                    }
                },R.id.ll_container
        );
    }
    @Override
    public void init(String storeId) {
        // Read by every later loadPage() call, so it must be set before start().
        mStoreId = storeId;
    }


    @Override
    public void nextPage() {
        // The view decides whether another page exists; when it says no, the counter is not moved
        // and nothing is requested.
        if (mView.isHasMore()) {
            mPageEntity.next();
            loadPage();
        }
    }
    GetCombineGoodOrderListRespEntity getdates() {
        GetCombineGoodOrderListRespEntity entity=new GetCombineGoodOrderListRespEntity();
        List<GetCombineGoodOrderListResp>  list=new ArrayList<>();
        for (int i = 0; i <14 ; i++) {
            GetCombineGoodOrderListResp getAssignOrder=new GetCombineGoodOrderListResp();
            List<PickVehicle>  pickVehicleList=new ArrayList<>();
            PickVehicle pickVehicle=new PickVehicle();
            getAssignOrder.setIsOverTime("0");
            pickVehicle.setStatusColor("#333333");
            pickVehicle.setPickVehicleStatus("已下道口");
            pickVehicle.setPickVehicleStatusColor("2");
            if (i==2||i==4||i==0||i==8||i==9||i==14) {
                getAssignOrder.setIsOverTime("2");
            }
            getAssignOrder.setPickCompleteTime("2018-01-26 09:55:55");
            if (i==1||i==7||i==0||i==8||i==9||i==14) {
                getAssignOrder.setPickCompleteTime("2018-11-12 09:55:55");
            }
            getAssignOrder.setStallNo("11");
            if (i==0||i==1||i==4||i==8||i==9||i==14) {
                getAssignOrder.setStallNo("13");
                getAssignOrder.setIsOverTime("1");
                pickVehicle.setPickVehicleStatus("未下道口");
                pickVehicle.setPickVehicleStatusColor("1");
                pickVehicle.setStatusColor("#FE6D2C");
            }
            getAssignOrder.setPickAreaName("一号生鲜拣货区撒");
            pickVehicle.setPickVehicleNo("XSD2525");
            getAssignOrder.setPickEmployeeName("张三");
            getAssignOrder.setPickEmployeeNo("001");
            pickVehicleList.add(pickVehicle);
            pickVehicleList.add(pickVehicle);
            pickVehicleList.add(pickVehicle);
            getAssignOrder.setPickVehicleList(pickVehicleList);
            list.add(getAssignOrder);
        }
        entity.setCurPage("1");
        entity.setPageNum("10");
        entity.setTotalNum("14");
        entity.setTotalPage("2");
        entity.setBannerContent("派单后，10分钟仍未抢单，算超时");
        entity.setDataList(list);
        return entity;
    }
}
