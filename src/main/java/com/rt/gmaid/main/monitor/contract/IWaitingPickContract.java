/*
 * Contract for the single-page waiting-pick detail. The presenter is given a store id, and the
 * view shows the whole response and ends a refresh, with no paging or empty state.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.GetWaitingPickDetailRespEntity;

public interface IWaitingPickContract {

    interface IView extends IBaseView{
        void refreshComplete();
        void showPage(GetWaitingPickDetailRespEntity entity);

    }

    interface IPresenter extends IBasePresenter<IView>{
        void init(String storeId);
    }
}
