/*
 * Smallest screen contract here: the presenter is initialised with a store code and type, and the
 * view renders one stockout response and ends refreshing.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.QueryFreshStockoutRespEntity;

public interface IStockoutContract {
    interface IView extends IBaseView{

        void showPage(QueryFreshStockoutRespEntity body);

        void refreshComplete();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void init(String storeCode, String storeType);
    }
}
