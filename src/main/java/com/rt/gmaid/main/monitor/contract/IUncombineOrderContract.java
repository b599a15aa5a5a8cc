/*
 * Contract for a paged combine-batch warning list. The presenter takes a store id in init and
 * offers refresh and next page. The view shows pages with the next page number, a text tip when
 * empty, and whether more remain.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.GetCombineBatchOrderWarnListRespEntity;

public interface IUncombineOrderContract {

    interface IView extends IBaseView{
        void showNoData(String tip);
        void showNoMore();
        void refreshComplete();
        void showPage(GetCombineBatchOrderWarnListRespEntity Entity, Integer nextPageNo);
        boolean isHasMore();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
        void init(String storeId);
    }
}
