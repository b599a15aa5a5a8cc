/*
 * Loads a paged list of stockout detail items for one store, stockout type and course, and hands
 * each result to the view. init only stores the filter values, so it must run before start,
 * nextPage or loadCourses, which all read them. start, setCourseCode and refreshPage reload from
 * the first page, and nextPage moves on one page; all of them go through loadPage. loadPage builds
 * the request from the stored fields and mPageEntity, queries WorkbenchModel on the IO scheduler
 * and handles the reply on the Android main thread. loadCourses fetches the course list
 * separately, and picking a course through setCourseCode reloads the list.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.GetCourseListReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutDetailListReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.GetCourseListRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.StoreoutItem;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.workbench.contract.IStockoutDetailContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StockoutDetailPresenter extends BasePresenter<IStockoutDetailContract.IView> implements IStockoutDetailContract.IPresenter {

    /**
     * Shared WorkbenchModel instance obtained from SingletonHelper.
     */
    private WorkbenchModel mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    private String mCourseCode, mStoreId, mStoreName, mCourseName;
    private String mStockoutType, mIsRealTimes;
    /**
     * True until a reply with the success code arrives, and true again after a course change;
     * while true, loadPage shows the loading overlay, so later refreshes and page loads do not.
     */
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();
    /**
     * Sent with every list request; setSortKey replaces it but does not reload, so a new key only
     * applies from the next load.
     */
    private String mSortKey = "1";

    @Override
    public void start() {
        // The list reloads only while the inherited mNeedUpdate flag is set, and loadPage clears
        // that flag after showing a non-empty page. The header is refreshed on every call either
        // way.
        if (mNeedUpdate) {
            refreshPage();
        }
        mView.showStoreNameAndCourseName(mStoreName, mCourseName, mStockoutType);
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        QueryFreshStockoutDetailListReqEntity reqEntity = new QueryFreshStockoutDetailListReqEntity();
        reqEntity.setStoreoutType(mStockoutType);
        reqEntity.setIsRealTime(mIsRealTimes);
        reqEntity.setCourseCode(mCourseCode);
        // With no store id, the store code falls back to the default area saved in preferences; if
        // there is none, no store code is sent.
        if (StringUtil.isNotBlank(mStoreId)) {
            reqEntity.setStoreCode(mStoreId);
        } else {
            DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
            if (defaultArea != null) {
                reqEntity.setStoreCode(defaultArea.getDefaultAreaNo());
            }
        }
        reqEntity.setSortKey(mSortKey);
        reqEntity.setCurrentPage(mPageEntity.getCurPage().toString());
        reqEntity.setPageCount(mPageEntity.getPageSize().toString());
        // The reply is handled only while a view is attached; if it is gone, nothing runs, and
        // that includes hiding the loading overlay.
        addSubscribe(mWorkbenchModel.queryFreshStockoutDetailList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , respEntity -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            QueryFreshStockoutDetailListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<StoreoutItem> stockoutItems = body.getStoreoutItemList();
                                // A total of zero, or a blank one, shows the empty state and
                                // resets the current page to 1.
                                if (StringUtil.isBlank(body.getTotal()) || Integer.parseInt(body.getTotal()) == 0) {
                                    mView.showNoData(body);
                                    mPageEntity.setCurPage(1);
                                } else {
                                    // A non-zero total with an empty or missing item list shows
                                    // nothing and leaves mNeedUpdate set, so the next start
                                    // reloads.
                                    if (stockoutItems != null && stockoutItems.size() > 0) {
                                        mView.showPage(body, mPageEntity.getLoadType(), mStockoutType);
                                        String pages = body.getPages();
                                        if (StringUtil.isNotBlank(pages)) {
                                            // Clamps the current page to the last page. For
                                            // example, with pages "3" and current page 4,
                                            // showNoMore is called and the current page is set
                                            // back to 3.
                                            if (mPageEntity.getCurPage() >= Integer.parseInt(pages)) {
                                                mView.showNoMore();
                                                mPageEntity.setCurPage(Integer.parseInt(pages));
                                            }
                                        }
                                        mNeedUpdate = false;
                                    }
                                }
                            }
                            // Set after any reply with the success code, even when the body is
                            // null.
                            mIsFirstLoad = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        // Runs for success and error codes alike, so the refresh indicator and the
                        // loading overlay always end.
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, R.id.ll_container);
    }

    @Override
    public void loadCourses() {
        // Unlike loadPage, this always shows the loading overlay, whatever the value of
        // mIsFirstLoad.
        LoadingHelper.getInstance().showLoading();
        GetCourseListReqEntity getCourseListReqEntity = new GetCourseListReqEntity();
        if (StringUtil.isNotBlank(mStoreId)) {
            getCourseListReqEntity.setStoreCode(mStoreId);
        } else {
            DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
            if (defaultArea != null) {
                getCourseListReqEntity.setStoreCode(defaultArea.getDefaultAreaNo());
            }
        }
        addSubscribe(mWorkbenchModel.getCourseList(getCourseListReqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                , (RespEntity<GetCourseListRespEntity> respEntity) -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            // The current course code is passed along with the list.
                            mView.showCourses(respEntity.getBody().getCourseList(), mCourseCode);
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, null);
    }


    @Override
    public void setCourseCode(String courseCode, String courseName) {
        mCourseCode = courseCode;
        mCourseName = courseName;
        // A new course counts as a first load again, so the overlay shows and the list restarts
        // from the first page.
        mIsFirstLoad = true;
        refreshPage();
    }

    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void setSortKey(String sortKey) {
        mSortKey = sortKey;
    }

    @Override
    public void nextPage() {
        // Advances the page entity before loading. showPage then receives the page entity's load
        // type, so the view gets it together with the new items.
        mPageEntity.next();
        loadPage();
    }

    @Override
    public void loadItemNoSearch() {
        String tip = mView.getTip();
        // Passes the raw mStoreId without the default-area fallback used by the requests, together
        // with the view's current tip.
        mView.showItemSearchDialogFragment(mStoreId, mStockoutType, mCourseCode, tip);
    }

    @Override
    public void init(String stockoutType, String courseName, String courseCode, String isRealTime, String storeId, String storeName) {
        mStockoutType = stockoutType;
        mCourseName = courseName;
        mCourseCode = courseCode;
        mIsRealTimes = isRealTime;
        mStoreId = storeId;
        mStoreName = storeName;
    }

}
