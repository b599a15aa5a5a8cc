/*
 * Contract for the single-page waiting-pack detail. The presenter takes a store id in init, and
 * the view shows the whole response entity and ends a refresh.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;

public interface IWaitingPackContract {
    interface IView extends IBaseView{
        void refreshComplete();
        void showPage(GetWaitingPackDetailRespEntity entity);

    }

    interface IPresenter extends IBasePresenter<IView>{
        void init(String storeId);
    }
}
