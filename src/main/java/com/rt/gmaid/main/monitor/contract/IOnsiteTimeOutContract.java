/*
 * Contract for a paged warning list. The presenter takes a store id in init and serves refresh and
 * next-page requests. The view shows a page with its next page number, an empty state built from
 * the response entity, or no-more.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.GetOperateOrderWarnListRespEntity;

public interface IOnsiteTimeOutContract {

    interface IView extends IBaseView{
        void showNoData(GetOperateOrderWarnListRespEntity Entity);
        void showNoMore();
        void refreshComplete();
        void showPage(GetOperateOrderWarnListRespEntity entity,Integer nextPageNo);
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
        void init(String storeId);
    }
}
