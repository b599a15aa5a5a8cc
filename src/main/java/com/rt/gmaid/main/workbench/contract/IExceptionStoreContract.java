/*
 * View and presenter pair for an exception-store list scoped by area. The presenter is initialised
 * with the area's code, type, codes, name and target URL. It pages with nextPage and refreshPage,
 * changes area, and asks the view to open a store search dialog.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;

import java.util.List;

public interface IExceptionStoreContract {
    interface IView extends IBaseView{
        void showAreas(List<Store> stores, String title);

        /**
         * Unlike showAreas, whose title is a String, the second argument here is an Integer.
         */
        void showPage(List<ExceptionStore> exceptionStores, Integer title);

        void showNoData();

        void showStoreSearchDialogFragment(String pageName, String pageCode, String storeType);

        void showTip(String tip);

        void showNoMore();

        void refreshComplete();

    }
    interface IPresenter extends IBasePresenter<IView>{
        void loadStoreSearch();

        void nextPage();

        void refreshPage();

        void init(String areaCode, String areaType, String areaCodes, String areaName, String targetUrl);

        /**
         * The third argument here is an area name, whereas the carry contract's selectArea takes
         * an area type.
         */
        void selectArea(String targetUrl, String areaCode, String areaName);

    }
}
