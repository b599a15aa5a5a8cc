/*
 * Runs a free-text search over exception stores in the user's default area, using the count range
 * and query type passed to init. search captures the typed text and loads through refreshPage, and
 * nextPage fetches further pages through the same loadPage. The PageEntity cursor is shared
 * between loadPage and its response handler. Until search has run, start only opens the keyboard
 * and sends no request.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.GetOutStoreInfoReqEntity;
import com.rt.gmaid.data.api.entity.PageEntity;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.GetOutStoreInfoRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.workbench.contract.IExceptionStoreSearchContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExceptionStoreSearchPresenter extends BasePresenter<IExceptionStoreSearchContract.IView> implements IExceptionStoreSearchContract.IPresenter {
    private WorkbenchModel mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    private String mMaxCount;
    private String mMinCount;
    private String mQueryType;
    private boolean mIsFirstLoad = true;
    private PageEntity mPageEntity = new PageEntity();
    /**
     * Set by search and never cleared, so once a search has run, start no longer opens the
     * keyboard and may reload instead.
     */
    private boolean mIsSearched = false;
    private String mQueryCondition;

    @Override
    public void start() {
        if (!mIsSearched) {
            mView.openKeyboard();
        }
        // A reload happens only after a search, and only while no response has yet shown rows.
        if (mIsSearched && mNeedUpdate) {
            refreshPage();
        }
    }

    private void loadPage() {
        if (mIsFirstLoad) {
            LoadingHelper.getInstance().showLoading();
        }
        GetOutStoreInfoReqEntity reqEntity = new GetOutStoreInfoReqEntity();
        reqEntity.setMaxCount(mMaxCount);
        reqEntity.setMinCount(mMinCount);
        reqEntity.setQueryType(mQueryType);
        // The area comes from preferences on every load; this presenter keeps no area of its own,
        // so no picked area reaches these requests.
        DefaultArea area = PreferencesUtil.getDefaultArea();
        reqEntity.setAreaCode(area.getDefaultAreaNo());
        reqEntity.setTypeCode(area.getDefaultAreaType());
        reqEntity.setPageNo(mPageEntity.getCurPage().toString());
        reqEntity.setPageSize(mPageEntity.getPageSize().toString());
        // The input is read once in search(). Later loads, including nextPage, use that same text
        // rather than whatever is in the field now.
        reqEntity.setQueryCondition(mQueryCondition);
        addSubscribe(mWorkbenchModel.getOutStoreInfo(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            GetOutStoreInfoRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<ExceptionStore> exceptionStores = body.getExceptionStoreList();
                                // Zero rows, or a blank count, shows the empty state and
                                // restarts paging at page 1.
                                if (StringUtil.isBlank(body.getTotalRows()) || Integer.parseInt(body.getTotalRows()) == 0) {
                                    mView.showNoData();
                                    mPageEntity.setCurPage(1);
                                } else if (exceptionStores != null && exceptionStores.size() > 0) {
                                    mView.showPage(exceptionStores, mPageEntity.getLoadType());
                                    String pages = body.getTotalPage();
                                    // With totalPage "2" and a request for page 2 or beyond,
                                    // showNoMore is shown and the cursor is pinned at 2.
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
                        // Called for both success and error codes, so the refresh indicator and
                        // loading overlay stop either way.
                        mView.refreshComplete();
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, R.id.fl_container);
    }

    @Override
    public void init(String queryType, String minCount, String maxCount) {
        mMaxCount = maxCount;
        mMinCount = minCount;
        mQueryType = queryType;
    }

    @Override
    public void search() {
        mIsSearched = true;
        mQueryCondition = mView.getQueryInput();
        refreshPage();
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
}
