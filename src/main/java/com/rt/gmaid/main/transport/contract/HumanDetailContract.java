/*
 * Presenter and view pair for the people detail page: the presenter starts from an area code and a
 * date, and the view shows the returned page and the area name, then ends the refresh.
 */
package com.rt.gmaid.main.transport.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.QueryPeopleDetailRespEntity;

public interface HumanDetailContract {
    interface IPresenter extends IBasePresenter<IView> {
        public void init(String areaCode, String date);
    }

    interface IView extends IBaseView {
        void showPage(QueryPeopleDetailRespEntity page);

        void showAreaName(String areaName);

        void refreshComplete();
    }
}
