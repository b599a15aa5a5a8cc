/*
 * View and presenter pair for searching stores within one area. The presenter is set up with the
 * area's code and name and has search, save and clear operations for history. The view provides
 * the query text, shows a hint, a list of stores or an empty state, and shows or hides the saved
 * search-history entries.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;

import java.util.List;

public interface IAreaSearchContract {
    interface IView extends IBaseView{
        void showSearchBar(String hint);

        String getQueryInput();

        void showNoData();

        void showStores(List<Store> stores);

        void showSearchStoreHistory(List<SearchStoreHistoryEntity> searchStoreHistories);

        void hideSearchStoreHistory();

    }

    interface IPresenter extends IBasePresenter<IView>{
        void init(String areaCode, String areaName);

        void search();

        void saveSearchStoreHistory(String pageName, String pageCode);

        void clearSearchStoreHistory();

    }
}
