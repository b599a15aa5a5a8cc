/*
 * View and presenter pair for an item search tied to stores and a course. The view supplies the
 * query text and shows a search hint and results or an empty state with a tip. It also shows or
 * hides saved search history, which the presenter can save to and clear.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;

import java.util.List;

public interface IItemSearchContract {
    interface IView extends IBaseView{
        String getQueryInput();

        void showSearchBar(String hint);

        /**
         * The result arrives with the current page number and the buried-point type, so the view
         * has both beside the response.
         */
        void showItems(QueryFreshStockoutDetailListRespEntity body, Integer currentPage, String buriedPointType);

        void hideSearchStoreHistory();

        void showSearchStoreHistory(List<SearchStoreHistoryEntity> searchStoreHistories);

        void showNoData(String tip);
    }

    interface IPresenter extends IBasePresenter<IView>{
        /**
         * Takes store codes and names as single strings, next to one course code and name.
         */
        void init(String storesCodes, String storesNames, String courseCode, String courseName);

        void search();

        void saveSearchStoreHistory(String pageName, String pageCode);

        void clearSearchStoreHistory();

    }
}
