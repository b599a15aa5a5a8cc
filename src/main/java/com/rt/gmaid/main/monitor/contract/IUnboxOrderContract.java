/*
 * Contract for a paged package-warning list with no init. The view supplies its own store id,
 * reports whether more pages remain and takes a loading flag. The presenter offers only refresh
 * and next page.
 */
package com.rt.gmaid.main.monitor.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.GetPackageOrderWarnListRespEntity;

public interface IUnboxOrderContract {

    interface IView extends IBaseView{
        void showNoData(String msg);
        void showNoMore();
        void refreshComplete();
        void showPage(GetPackageOrderWarnListRespEntity Entity, Integer nextPageNo);
        boolean isHasMore();
        void isLoading(boolean isLoading);
        String getStoreId();
    }

    interface IPresenter extends IBasePresenter<IView>{
        void refreshPage();
        void nextPage();
    }
}
