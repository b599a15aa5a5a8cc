/*
 * Looks up stockout item details for one store by item number, and saves or clears the user's
 * store-search history. start calls loadPage, which reruns search when the input already holds
 * text and then shows the search bar with the tip from init. search sends a single non-paged query
 * built from the init values and the typed text, and hands the result to the view as a refresh.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.QueryFreshStockoutDetailListReqEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.StoreoutItem;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.workbench.contract.IItemSearchContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ItemSearchDialogPresenter extends BasePresenter<IItemSearchContract.IView> implements IItemSearchContract.IPresenter {
    private WorkbenchModel mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    private String mCourseCode;
    private String mStockoutType;
    private String mStoreId;
    private String mTip;

    @Override
    public void start() {
        loadPage();
    }

    @Override
    public void init(String storeId, String stockoutType, String courseCode, String tip) {
        mStockoutType = stockoutType;
        mStoreId = storeId;
        mCourseCode = courseCode;
        mTip = tip;
    }

    @Override
    public void search() {
        // The typed text goes into the request's rtNo field unchanged, even when blank.
        String ItemNo = mView.getQueryInput();
        QueryFreshStockoutDetailListReqEntity reqEntity = new QueryFreshStockoutDetailListReqEntity();
        reqEntity.setStoreoutType(mStockoutType);
        // An explicit store id from init wins. Otherwise the default area number is used, and when
        // no default area is saved the store code is left unset.
        if (StringUtil.isNotBlank(mStoreId)) {
            reqEntity.setStoreCode(mStoreId);
        } else {
            DefaultArea area = PreferencesUtil.getDefaultArea();
            if (area != null) {
                reqEntity.setStoreCode(area.getDefaultAreaNo());
            }
        }
        reqEntity.setCourseCode(mCourseCode);
        reqEntity.setRtNo(ItemNo);
        // The loading overlay is shown for every search, not just the first.
        LoadingHelper.getInstance().showLoading();
        addSubscribe(mWorkbenchModel.queryFreshStockoutDetailList(reqEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    if (mView != null) {
                        if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            QueryFreshStockoutDetailListRespEntity body = respEntity.getBody();
                            if (body != null) {
                                List<StoreoutItem> storeoutItemList = body.getStoreoutItemList();
                                // A total of 0, or a blank one, shows the empty state with the
                                // confirm title. A non-zero total with an empty or null list
                                // leaves the view unchanged.
                                if (StringUtil.isBlank(body.getTotal()) || Integer.parseInt(body.getTotal()) == 0) {
                                    mView.showNoData(body.getConfirmTitle());
                                } else if (storeoutItemList != null && storeoutItemList.size() > 0) {
                                    // Always REFRESH, because this query has no paging and each
                                    // result replaces the previous one.
                                    mView.showItems(body, Constant.ListLoadType.REFRESH, mStockoutType);
                                }
                            }
                        } else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                        LoadingHelper.getInstance().hideLoading();
                    }
                }, R.id.ll_container);
    }

    @Override
    public void clearSearchStoreHistory() {
        // History is keyed by the stored user's account; with no user info, nothing is cleared or
        // reloaded. After clearing, loadPage reruns the search if text is present and redraws the
        // search bar.
        if (PreferencesUtil.getUserInfo() != null) {
            String uid = PreferencesUtil.getUserInfo().geteAccount();
            mWorkbenchModel.clearSearchStoreHistory(uid);
            loadPage();
        }
    }

    public void loadPage() {
        // search is called before showSearchBar, so the bar is shown once the request has been
        // sent, not after its response.
        if (StringUtil.isNotBlank(mView.getQueryInput())) {
            search();
        }
        mView.showSearchBar(mTip);
    }

    @Override
    public void saveSearchStoreHistory(String areaName, String areaCode) {
        // Saving is skipped without notice when no user info is stored.
        if (PreferencesUtil.getUserInfo() != null) {
            mWorkbenchModel.saveSearchStoreHistory(areaName, areaCode, PreferencesUtil.getUserInfo().geteAccount());
        }
    }
}
