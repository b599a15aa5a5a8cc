/*
 * Drives a paged list of exception stores for an area, with an area picker and a way into a search
 * dialog. init stores the filters. refreshPage, nextPage and selectArea each move the PageEntity
 * cursor and then call loadPage. loadPage builds one request and sends it to one of two
 * WorkbenchModel endpoints, chosen by the isNew flag. Both response handlers update the view, the
 * shared page cursor, mNeedUpdate and mIsFirstLoad in the same way, so start only reloads while no
 * rows have been shown yet. init should run before the first load, because loadPage reads every
 * filter field.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.GetOutStoreInfoReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.GetOutStoreInfoRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.workbench.contract.IExceptionStoreContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExceptionStorePresenter extends BasePresenter<IExceptionStoreContract.IView> implements IExceptionStoreContract.IPresenter {
    public final static String IS_NEW_TRUE = "1";
    public final static String IS_NEW_FALSE = "0";
    private WorkbenchModel mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    /**
     * Null until selectArea sets it or the first loadPage fills it from the saved default area.
     * Once filled it persists, so later pages keep the same area.
     */
    private String mAreaCode;
    private String mAreaType;
    private String mCountry;
    private String mMaxCount;
    private String mMinCount;
    private String mQueryType;
    private String mIsNew;
    /**
     * Cleared after the first response with a success code, so the blocking loading view appears
     * only for the first request; later reloads rely on the view's refresh indicator.
     */
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();

    @Override
    public void start() {
        // mNeedUpdate is cleared only when a response carries rows, so coming back to a screen
        // that showed nothing or got an error code triggers a reload.
        if (mNeedUpdate) {
            refreshPage();
        }
    }

    /**
     * 加载页面
     */
    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        GetOutStoreInfoReqEntity reqEntity = new GetOutStoreInfoReqEntity();
        reqEntity.setMaxCount(mMaxCount);
        reqEntity.setMinCount(mMinCount);
        reqEntity.setQueryType(mQueryType);
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        // A blank code or type is filled from preferences and written back to the field, so this
        // request and later ones carry an area even before the user picks one.
        if (StringUtil.isBlank(mAreaCode)) {
            mAreaCode = defaultArea.getDefaultAreaNo();
        }
        if (StringUtil.isBlank(mAreaType)) {
            mAreaType = defaultArea.getDefaultAreaType();
        }
        reqEntity.setAreaCode(mAreaCode);
        reqEntity.setTypeCode(mAreaType);
        reqEntity.setPageNo(mPageEntity.getCurPage().toString());
        reqEntity.setPageSize(mPageEntity.getPageSize().toString());
        // Only the exact string "1" selects the new-member endpoint; null, "0" or any other value
        // goes to the general one.
        if (IS_NEW_TRUE.equals(mIsNew)) {
            gotoNewvipOutStoreInfo(reqEntity);
        } else {
            gotogOutStoreInfo(reqEntity);
        }
    }


    /**
     * getNewvipOutStoreInfo请求
     */
    private void gotoNewvipOutStoreInfo(GetOutStoreInfoReqEntity reqEntity) {
        addSubscribe(mWorkbenchModel.getNewvipOutStoreInfo(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetOutStoreInfoRespEntity body = respEntity.getBody();
                            if (body != null) {
                                // The area list and tip are refreshed on every successful response
                                // with a body, whatever the row count.
                                loadAreas(body.getStores());
                                mView.showTip(body.getHintInfo());
                                List<ExceptionStore> exceptionStores = body.getExceptionStoreList();
                                // With zero rows, or a blank count, the view shows its empty
                                // state and paging restarts at page 1.
                                if (StringUtil.isBlank(body.getTotalRows()) || Integer.parseInt(body.getTotalRows()) == 0) {
                                    mView.showNoData();
                                    mPageEntity.setCurPage(1);
                                } else if (exceptionStores != null && exceptionStores.size() > 0) {
                                    mView.showPage(exceptionStores, mPageEntity.getLoadType());
                                    String pages = body.getTotalPage();
                                    // Clamps the cursor when the requested page reaches or passes
                                    // the last one. For example, with totalPage "3" and current
                                    // page 4, showNoMore is shown and the cursor is set back to 3.
                                    if (StringUtil.isNotBlank(pages) && mPageEntity.getCurPage() >= Integer.parseInt(pages)) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(Integer.parseInt(pages));
                                    }
                                    // A positive total with an empty or null list falls through:
                                    // nothing is shown and mNeedUpdate stays set.
                                    mNeedUpdate = false;
                                }
                            }
                            mIsFirstLoad = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        // Runs for success and error codes alike, so both the refresh indicator
                        // and the loading overlay stop.
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, R.id.fl_container);
    }


    /**
     * getOutStoreInfo请求
     */
    private void gotogOutStoreInfo(GetOutStoreInfoReqEntity reqEntity) {
        addSubscribe(mWorkbenchModel.getOutStoreInfo(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetOutStoreInfoRespEntity body = respEntity.getBody();
                            if (body != null) {
                                loadAreas(body.getStores());
                                mView.showTip(body.getHintInfo());
                                List<ExceptionStore> exceptionStores = body.getExceptionStoreList();
                                if (StringUtil.isBlank(body.getTotalRows()) || Integer.parseInt(body.getTotalRows()) == 0) {
                                    mView.showNoData();
                                    mPageEntity.setCurPage(1);
                                } else if (exceptionStores != null && exceptionStores.size() > 0) {
                                    mView.showPage(exceptionStores, mPageEntity.getLoadType());
                                    String pages = body.getTotalPage();
                                    if (StringUtil.isNotBlank(pages) && mPageEntity.getCurPage() >= Integer.parseInt(pages)) {
                                        mView.showNoMore();
                                        mPageEntity.setCurPage(Integer.parseInt(pages));
                                    }
                                    mNeedUpdate = false;
                                }
                            }
                            mIsFirstLoad = false;
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, R.id.fl_container);
    }

    /**
     * Copies the list's typeCode onto every store so that a picked store carries its area type
     * back into selectArea. The list, even when null or empty, is then passed to the view along
     * with the country from init.
     */
    private void loadAreas(StoreList storeList) {
        List<Store> areas = storeList.getStores();
        if (areas != null && areas.size() > 0) {
            for (Store area : areas) {
                area.setAreaTypeCode(storeList.getTypeCode());
            }
        }
        mView.showAreas(areas, mCountry);
    }


    @Override
    public void refreshPage() {
        mPageEntity.refresh();
        loadPage();
    }

    @Override
    public void nextPage() {
        mPageEntity.next();
        loadPage();
    }

    /**
     * Stores the picked code and type, which loadPage then uses instead of the default area, and
     * reloads through refreshPage.
     */
    @Override
    public void selectArea(String code, String name, String type) {
        mAreaCode = code;
        mAreaType = type;
        refreshPage();
    }

    @Override
    public void init(String country, String maxCount, String minCount, String queryType, String isNew) {
        mCountry = country;
        mMaxCount = maxCount;
        mMinCount = minCount;
        mQueryType = queryType;
        mIsNew = isNew;
    }

    @Override
    public void loadStoreSearch() {
        // Hands the current filters to the search dialog so that its own queries use the same
        // count range and query type.
        mView.showStoreSearchDialogFragment(mMaxCount, mMinCount, mQueryType);
    }
}
