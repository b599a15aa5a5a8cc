/*
 * Contract for a paged pick-hold warning list. The view shows each page with its next page number,
 * a message when empty, or no-more, and exposes its store id, a loading flag and isHasMore. The
 * presenter offers refresh and next page.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.GetPickHoldOrderWarnListRespEntity;

public interface IUnrobOrderContract {
    interface IView extends IBaseView{
        void showNoData(String msg);
        void showNoMore();
        void refreshComplete();
        void showPage(GetPickHoldOrderWarnListRespEntity getPickHoldOrderWarnListRespEntity, Integer nextPageNo);
        boolean isHasMore();
        void isLoading(boolean isLoading);
        String getStoreId();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
    }
}
