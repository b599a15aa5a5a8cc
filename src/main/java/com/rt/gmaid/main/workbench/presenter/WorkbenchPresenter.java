/*
 * Drives the workbench screen. loadPage builds a query from the stored default area, the current
 * page and the business and store types. It runs the query on an IO thread and hands the result to
 * the view on the main thread. refreshPage and nextPage move the shared PageEntity before each
 * load, and start reloads only while mNeedUpdate is set, which a load that returns data clears.
 * The default area kept in PreferencesUtil is shared state: every query reads it and
 * setCheckAreaCode rewrites it, while both addAppLog overloads send one tracking point through
 * AddAppLogModel.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.WorkbenchQueryReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Module;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.WorkbenchQueryRespEntity;
import com.rt.gmaid.main.workbench.contract.IWorkbenchContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台Presenter
 */

public class WorkbenchPresenter extends BasePresenter<IWorkbenchContract.IView> implements IWorkbenchContract.IPresenter {

    private WorkbenchModel mWorkbenchModel;
    private AddAppLogModel mAddAppLogModel;
    /**
     * True until a successful load, and set back to true after an area change; the loading dialog
     * shows only while it is true, so later pull-to-refresh and paging loads skip it.
     */
    private boolean mIsFirstLoad = true;
    /**
     * Holds the page number and load type that are sent with each query; refreshPage and nextPage
     * move it before loading, and loadPage clamps it when results run out.
     */
    private PageEntity mPageEntity;

    /**
     * 全科类型
     */
    private String mBusinessType;

    /**
     * Both models come from SingletonHelper by class. Business and store types start as empty
     * strings, so a query sent before init or setStoreType carries "" rather than null.
     */
    public WorkbenchPresenter() {
        this.mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
        this.mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);
        this.mPageEntity = new PageEntity();
        this.mBusinessType = "";
        this.mStoreType = "";
    }


    @Override
    public void start() {
        // mNeedUpdate stays set until a load returns a non-empty data list, so returning to the
        // screen keeps retrying after an empty or failed load.
        if (mNeedUpdate) {
            this.refreshPage();
        }
    }

    /**
     * 加载数据
     */
    private void loadPage() {

        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }

        // Area code and type default to empty strings when no area is stored yet. The server
        // response then supplies the default area, which is saved below.
        WorkbenchQueryReqEntity mRequest = new WorkbenchQueryReqEntity();
        String areaCode = "";
        String areaTypeCode = "";
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        if ( defaultArea!= null) {
            areaCode = defaultArea.getDefaultAreaNo();
            areaTypeCode = defaultArea.getDefaultAreaType();

            //区域名字
            mView.showAreaTitle(defaultArea.getDefaultAreaName());
        }

        mRequest.setAreaCode(areaCode);
        mRequest.setTypeCode(areaTypeCode);
        mRequest.setPageNo(mPageEntity.getCurPage().toString());
        mRequest.setBusinessType(mBusinessType);
        mRequest.setStoreType(mStoreType);
        addSubscribe(mWorkbenchModel.workbenchQuery(mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            if (mView != null) {
                // Any error code skips all page handling and only shows the error description.
                // refreshComplete and hideLoading still run afterwards, as long as the view is
                // attached.
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {

                    //设置默认区域
                    if (PreferencesUtil.getDefaultArea() == null) {
                        PreferencesUtil.setDefaultArea(respEntity.getBody().getDefaultArea());
                    } else {
                        respEntity.getBody().setDefaultArea(PreferencesUtil.getDefaultArea());
                    }

                    //页面展示地区
                    mView.showArea(respEntity.getBody());

                    mView.showStoreType(respEntity.getBody());

                    WorkbenchQueryRespEntity mResponse = respEntity.getBody();
                    // totalPages is parsed as an int; a blank value counts as 0. A value of 0 shows
                    // the empty page and resets paging to page 1.
                    if(StringUtil.isBlank(mResponse.getTotalPages()) || Integer.parseInt(mResponse.getTotalPages()) == 0) {
                        //显示空页面

                        mView.showNoData();


                        //重置当前页面
                        mPageEntity.setCurPage(1);
                    } else {
                        // A positive totalPages with an empty or null list shows nothing new and
                        // leaves mNeedUpdate set, so start will load again.
                        if(mResponse.getDataList()!=null && mResponse.getDataList().size() > 0) {
                            mView.showPage(mResponse.getDataList(), mPageEntity.getLoadType());

                            //检查是否为最后一页
                            String pages = mResponse.getTotalPages();
                            // For example, with curPage 4 and totalPages 3 after nextPage,
                            // showNoMore runs and curPage is clamped back to 3, so a further
                            // nextPage asks for page 4 again rather than climbing past the end.
                            if (StringUtil.isNotBlank(pages) && mPageEntity.getCurPage() >= Integer.parseInt(pages)) {

                                //显示没有更多页面
                                mView.showNoMore();



                                //重置当前页面
                                mPageEntity.setCurPage(Integer.parseInt(pages));
                            }
                            mNeedUpdate = false;
                        }
                    }
                    // Runs on every successful response, including the empty-page case, so the
                    // message count refreshes even when there is no data.
                    mView.sendRefreshMsgCountEvent();
                    mIsFirstLoad = false;
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                //关闭刷新
                mView.refreshComplete();
                //隐藏加载框
                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

    @Override
    public void loadArea() {
        // The "0" query type and the stored area, which may be null, go to the view unchanged; the
        // view decides how to present the area picker.
        String queryType = "0";
        mView.showArea(queryType,PreferencesUtil.getDefaultArea());
    }

    @Override
    public void setCheckAreaCode(String areaName, String areaCode, String areaTypeCode) {
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        // The selection is saved only into an area that already exists. Before the first
        // successful load there is none, so the choice is not kept, though a reload is still
        // requested.
        if(defaultArea != null) {
            defaultArea.setDefaultAreaType(areaTypeCode);
            defaultArea.setDefaultAreaNo(areaCode);
            defaultArea.setDefaultAreaName(areaName);
            PreferencesUtil.setDefaultArea(defaultArea);
        }

        // Marks the screen for reload on the next start and makes that load show the loading
        // dialog again as a first load.
        this.needUpdate();
        mIsFirstLoad = true;
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        this.loadPage();
    }

    @Override
    public void nextPage() {
        mPageEntity.next();
        this.loadPage();
    }

    @Override
    public void addAppLog(String buriedPointType, String title) {
        // Tracking failures are caught and logged here, so a problem in building or sending the
        // point never reaches the caller.
        try {

            // The caller's type is mapped to a page column code by getPageCols; title becomes the
            // column position. Track type "2" and page id "1" are fixed for these click points.
            String pageCol = getPageCols(buriedPointType);
            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col(pageCol);
            buryingPoint.setCol_position(title);
            buryingPoint.setTrack_type("2");
            buryingPoint.setPage_id("1");
            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);
            AddAppLogReqEntity req = new AddAppLogReqEntity();
            req.setList(reqList);
            mAddAppLogModel.addAppLog(reqList);
        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }

    }

    @Override
    public void getWorkMonitor(long itemId) {
        // Sends only the area code and type from the stored area. Unlike loadPage it sets no page
        // number, business type or store type, and shows no loading dialog.
        WorkbenchQueryReqEntity mRequest = new WorkbenchQueryReqEntity();
        String areaCode = "";
        String areaTypeCode = "";
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        if ( defaultArea!= null) {
            areaCode = defaultArea.getDefaultAreaNo();
            areaTypeCode = defaultArea.getDefaultAreaType();
        }

        mRequest.setAreaCode(areaCode);
        mRequest.setTypeCode(areaTypeCode);
        addSubscribe(mWorkbenchModel.getWorkMonitor(mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), respEntity -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    WorkbenchQueryRespEntity mResponse = respEntity.getBody();
                     List<Module> mModules= mResponse.getDataList();
                    // Only the first module of the returned list is used, paired with the caller's
                    // itemId. workMonitorRefashComplete runs on both success and error so the
                    // item's refresh state always ends.
                    if(mModules!=null&&mModules.size()>0){
                        mView.workMonitorRefash(mModules.get(0),itemId);
                    }
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                mView.workMonitorRefashComplete();
            }
        }, null);
    }


    /**
     * Translates a caller's type string into a page column code through a fixed chain of
     * comparisons. Any value not listed is returned unchanged; null falls through every equals
     * check and is returned as null.
     */
    private String getPageCols(String buriedPointType) {
        if ("1".equals(buriedPointType)) {
            buriedPointType = "106004";
        } else if ("2".equals(buriedPointType)) {
            buriedPointType = "106002";
        } else if ("3".equals(buriedPointType)) {
            buriedPointType = "106003";
        } else if ("4".equals(buriedPointType)) {
            buriedPointType = "106016";
        } else if ("5".equals(buriedPointType)) {
            buriedPointType = "106007";
        } else if ("6".equals(buriedPointType)) {
            buriedPointType = "106015";
        } else if ("7".equals(buriedPointType)) {
            buriedPointType = "106013";
        } else if ("8".equals(buriedPointType)) {
            buriedPointType = "106014";
        } else if ("9".equals(buriedPointType)) {
            buriedPointType = "106010";
        } else if ("10".equals(buriedPointType)) {
            buriedPointType = "106009";
        } else if ("11".equals(buriedPointType)) {
            buriedPointType = "106017";
        } else if ("12".equals(buriedPointType)) {
            buriedPointType = "106011";
        } else if ("13".equals(buriedPointType)) {
            buriedPointType = "106012";
        } else if ("14".equals(buriedPointType)) {
            buriedPointType = "106006";
        } else if ("15".equals(buriedPointType)) {
            buriedPointType = "106005";
        } else if ("16".equals(buriedPointType)) {
            buriedPointType = "106008";
        } else if ("17".equals(buriedPointType)) {
            buriedPointType = "10900x";
        } else if ("18".equals(buriedPointType)) {
            buriedPointType = "107003";
        } else if ("19".equals(buriedPointType)) {
            buriedPointType = "107002";
        } else if ("20".equals(buriedPointType)) {
            buriedPointType = "109007";
        } else if ("21".equals(buriedPointType)) {
            buriedPointType = "109008";
        } else if ("22".equals(buriedPointType)) {
            buriedPointType = "111001";
        } else if ("23".equals(buriedPointType)) {
            buriedPointType = "111002";
        } else if ("24".equals(buriedPointType)) {
            buriedPointType = "111004";
        } else if ("25".equals(buriedPointType)) {
            buriedPointType = "111005";
        } else if ("26".equals(buriedPointType)) {
            buriedPointType = "111003";
        } else if ("32".equals(buriedPointType)) {
            buriedPointType = "112001 ";
        } else if ("28".equals(buriedPointType)) {
            buriedPointType = "112002 ";
        } else if ("29".equals(buriedPointType)) {
            buriedPointType = "112003 ";
        } else if ("30".equals(buriedPointType)) {
            buriedPointType = "112004 ";
        } else if ("31".equals(buriedPointType)) {
            buriedPointType = "112005 ";
        }
        return buriedPointType;
    }


    @Override
    public void addAppLog() {
        try {
            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col("106001");
            buryingPoint.setTrack_type("1");
            buryingPoint.setPage_id("1");
            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);
            AddAppLogReqEntity req = new AddAppLogReqEntity();
            req.setList(reqList);
            mAddAppLogModel.addAppLog(reqList);
        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }

    @Override
    public void init(String businessType) {
        this.mBusinessType = businessType;
    }

    /**
     * 店铺科别
     */
    private String mStoreType;

    @Override
    public void setStoreType(String mStoreType) {
        this.mStoreType = mStoreType;
    }
}
