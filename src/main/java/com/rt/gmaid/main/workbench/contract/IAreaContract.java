/*
 * View and presenter pair for an area screen. The view renders an area-selection response, ends a
 * refresh, opens an area search dialog for an area code and name, and supplies a tip.
 */
package com.rt.gmaid.main.workbench.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;

public interface IAreaContract {
    interface IView extends IBaseView{
        void showPage(GetAreaSelectByUserRespEntity body);

        void refreshComplete();

        void showAreaSearchDialogFragment(String areaCode, String areaName);

        String getTip();


    }

    interface IPresenter extends IBasePresenter<IView>{
        /**
         * init takes the store code and type, the must-select flag and the tracking fields in one
         * call; getTargetUrl exposes a URL that the presenter holds.
         */
        void init(String storeCode, String storeType, String isMustSelect, String buriedPointType, String appText);

        void loadAreaSearch();

        String getTargetUrl();
    }
}
