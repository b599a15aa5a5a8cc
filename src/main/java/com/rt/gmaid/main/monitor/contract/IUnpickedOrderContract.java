/*
 * Contract for a paged pick-goods warning list. The view supplies the store id, a loading flag and
 * whether more pages remain. The presenter has no init and serves refresh and next page.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity.GetPickGoodOrderWarnListRespEntity;

public interface IUnpickedOrderContract {

    interface IView extends IBaseView{
        void showNoData(String msg);
        void showNoMore();
        void refreshComplete();
        void showPage(GetPickGoodOrderWarnListRespEntity Entity, Integer nextPageNo);
        boolean isHasMore();
        void isLoading(boolean isLoading);
        String getStoreId();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
    }
}
