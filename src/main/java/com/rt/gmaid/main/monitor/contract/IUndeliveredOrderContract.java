package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.GetArriveOrderWarnListRespEntity;

/**
 * Contract for a paged arrive-warning list without init. The view supplies the store id plus a
 * minimum and a maximum value, builds tabs and a tip from a response with a tab count, and takes a
 * loading flag. The presenter offers only refresh and next page.
 */
public interface IUndeliveredOrderContract {

    interface IView extends IBaseView{
        void showNoData();
        void showNoMore();
        void refreshComplete();
        void showPage(GetArriveOrderWarnListRespEntity Entity, Integer nextPageNo);
        void initTabsAndTip(GetArriveOrderWarnListRespEntity Entity, Integer tabCount);
        boolean isHasMore();
        Integer getMinValue();
        Integer getMaxValue();
        String getStoreId();
        void isLoading(boolean isLoading);
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
    }
}
