/*
 * Contract for a paged pick-hold order list. The presenter takes a store id in init and offers
 * next page only. The view shows pages, a tip when empty, no-more and the end of a refresh.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListRespEntity;

public interface IWaitingGrabSheetContract {
    interface IView extends IBaseView{
        void showNoData(String tip);
        void showNoMore();
        void refreshComplete();
        void showPage(GetPickHoldOrderListRespEntity Entity, Integer nextPageNo);
        boolean isHasMore();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void nextPage();
        void init(String storeId);
    }
}
