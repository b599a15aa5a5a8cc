/*
 * Backs an area search dialog. It runs a typed query through the same WorkbenchModel call the area
 * screen uses and shows a per-user history of picked areas. init sets the query type and a
 * starting tip. Both start and clearing the history go through loadPage, which searches if the
 * input already has text, shows the search bar with the current tip, and then fills or hides the
 * history list. History is keyed by the account in stored user info, and no history work happens
 * when no user info is stored.
 */
package com.rt.gmaid.main.workbench.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.data.api.entity.GetAreaSelectByUserReqEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;
import com.rt.gmaid.main.workbench.contract.IAreaSearchContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AreaSearchDialogPresenter extends BasePresenter<IAreaSearchContract.IView> implements IAreaSearchContract.IPresenter {
    private WorkbenchModel mWorkbenchModel;
    /**
     * Starts as the tip passed to init and is replaced by the tip of each successful search
     * response. loadPage shows it in the search bar.
     */
    private String mTip;
    private String mQueryType;

    public AreaSearchDialogPresenter() {
        mWorkbenchModel = SingletonHelper.getInstance(WorkbenchModel.class);
    }

    @Override
    public void start() {
        loadPage();
    }

    @Override
    public void init(String queryType, String tip) {
        mQueryType = queryType;
        mTip = tip;
    }

    @Override
    public void search() {
        String queryInput = mView.getQueryInput();
        // Only the query type and the typed condition are sent, with no selected area or module
        // id.
        GetAreaSelectByUserReqEntity reqEntity = new GetAreaSelectByUserReqEntity();
        reqEntity.setQueryType(mQueryType);
        reqEntity.setQueryCondition(queryInput);
        // The overlay is shown on every search, not only the first.
        LoadingHelper.getInstance().showLoading();
        addSubscribe(mWorkbenchModel.getAreaSelectByUser(reqEntity)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()), (respEntity) -> {
            if (mView != null) {
                if (Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                    GetAreaSelectByUserRespEntity body = respEntity.getBody();
                    // A success with no body leaves the previous results and tip in place and only
                    // hides the overlay.
                    if (body != null) {
                        mTip = body.getTip();
                        // Flattens the grouped response. Every store from every non-null group is
                        // collected in order and tagged with its group's type code, so a picked
                        // store carries its area type. For example, group A with two stores and
                        // group B with one give a list of three, and the first two are tagged with
                        // A's type code.
                        List<Store> storesResult = new ArrayList<>();
                        List<StoreList> storeLists = body.getStoreList();
                        if (storeLists.size() > 0) {
                            for (StoreList storeList : storeLists) {
                                if (storeList != null && storeList.getStores().size() > 0) {
                                    for (Store store : storeList.getStores()) {
                                        store.setAreaTypeCode(storeList.getTypeCode());
                                        storesResult.add(store);
                                    }
                                }
                            }
                        }

                        // An empty flattened list, including the case where every group is empty,
                        // shows the no-data state instead of an empty list.
                        if (storesResult.size() > 0) {
                            mView.showStores(storesResult);
                        } else {
                            mView.showNoData();
                        }
                    }
                } else {
                    ToastUtil.toast(respEntity.getErrorDesc());
                }
                LoadingHelper.getInstance().hideLoading();
            }
        }, R.id.fl_container);
    }

    @Override
    public void clearSearchStoreHistory() {
        // Without stored user info there is no account to key the history by, so nothing is
        // cleared or reloaded.
        if (PreferencesUtil.getUserInfo() != null) {
            String uid = PreferencesUtil.getUserInfo().geteAccount();
            mWorkbenchModel.clearSearchStoreHistory(uid);
            // Reloading re-reads the history so the view reflects the cleared state.
            loadPage();
        }
    }

    public void loadPage() {
        // search is asynchronous, so the search bar below still shows the tip held before this
        // search's response arrives.
        if (StringUtil.isNotBlank(mView.getQueryInput())) {
            search();
        }
        mView.showSearchBar(mTip);
        if (PreferencesUtil.getUserInfo() != null) {
            String uid = PreferencesUtil.getUserInfo().geteAccount();
            // A blank account skips the history section entirely, leaving it neither shown nor
            // hidden.
            if (StringUtil.isNotBlank(uid)) {
                List<SearchStoreHistoryEntity> searchStoreHistoryEntities = mWorkbenchModel.getSearchStoreHistory(uid);
                if (searchStoreHistoryEntities != null && searchStoreHistoryEntities.size() > 0) {
                    mView.showSearchStoreHistory(searchStoreHistoryEntities);
                } else {
                    mView.hideSearchStoreHistory();
                }
            }
        }
    }

    @Override
    public void saveSearchStoreHistory(String areaName, String areaCode) {
        if (PreferencesUtil.getUserInfo() != null) {
            mWorkbenchModel.saveSearchStoreHistory(areaName, areaCode, PreferencesUtil.getUserInfo().geteAccount());
        }
    }
}
