/*
 * Contract for a paged combine-goods order list. The presenter has next page and init with a store
 * id, but no refresh method. The view shows pages, an empty tip, no-more and the end of a refresh.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListRespEntity;

public interface IWaitCombineOrderContract {
    interface IView extends IBaseView{
        void showNoData(String tip);
        void showNoMore();
        void refreshComplete();
        void showPage(GetCombineGoodOrderListRespEntity entity, Integer nextPageNo);
        boolean isHasMore();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void nextPage();
        void init(String storeId);
    }
}
