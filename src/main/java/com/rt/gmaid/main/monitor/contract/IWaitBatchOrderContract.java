/*
 * Contract for a paged wait-batch order list. The presenter takes a store id in init and offers
 * refresh and next page. The view renders a page with the next page number, an empty tip or
 * no-more, and reports isHasMore.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.GetWaitBatchOrderListRespEntity;

public interface IWaitBatchOrderContract {
    interface IView extends IBaseView{
        void showNoData(String tip);
        void showNoMore();
        void refreshComplete();
        void showPage(GetWaitBatchOrderListRespEntity Entity, Integer nextPageNo);
        boolean isHasMore();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
        void init(String storeId);
    }
}
