/*
 * View and presenter pair for a paged search over exception stores. The view supplies the query
 * text, opens the keyboard, and shows a page with its total, an empty state or the end of results.
 * The presenter is configured by page name, apply type and store type.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;

import java.util.List;

public interface IExceptionStoreSearchContract {
    interface IView extends IBaseView{

        void refreshComplete();

        void showPage(List<ExceptionStore> exceptionStores,Integer total);

        void showNoData();

        void showNoMore();

        void openKeyboard();

        String getQueryInput();

    }
    interface IPresenter extends IBasePresenter<IView>{
        void nextPage();

        void refreshPage();

        void search();

        void init(String pageName, String applyType, String storeType);

    }
}
