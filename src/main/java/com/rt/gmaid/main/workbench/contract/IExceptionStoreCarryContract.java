/*
 * View and presenter pair for a paged list of exception stores. The view shows title rows, area
 * choices, a page of stores, an empty state with a tip, plain tips, an end-of-list state and the
 * end of a refresh. The presenter starts from kFlag, refreshes, and switches area by target URL,
 * code and type.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.ExceptionStores;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.Stores;

import java.util.List;

public interface IExceptionStoreCarryContract {
    interface IView extends IBaseView{
        void showTitles(List<String> rows);

        void showAreas(List<Stores> stores);

        void showPage(List<ExceptionStores> exceptionStores);

        void showNoData(String tip);

        void showTip(String tip);

        void showNoMore();

        void refreshComplete();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void init(String kFlag);

        void refreshPage();

        void selectArea(String targetUrl, String areaCode, String areaType);
    }
}
