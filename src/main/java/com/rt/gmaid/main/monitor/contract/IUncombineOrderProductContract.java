/*
 * Contract for a pick-goods list started with a business id and a store id. The presenter only
 * refreshes, and the view shows a page with its next page number or an empty state.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodListRespEntity;

public interface IUncombineOrderProductContract {

    interface IView extends IBaseView{
        void showNoData();
        void refreshComplete();
        void showPage(GetPickGoodListRespEntity Entity, Integer nextPageNo);
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void init(String busId,String storeId);
    }
}
