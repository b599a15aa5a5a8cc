/*
 * Declares the view and presenter pair for the stockout-warning message list. The presenter is set
 * up through init with a fun string and offers refresh, next-page, delete-all and logging calls.
 * It answers through showPage with a page number, showNoData with a fun string, showNoMore,
 * showEllipsis and refreshComplete.
 */
package com.rt.gmaid.main.message.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.GetCommodityShortageWarningMsgListRespEntity;

public interface IStockoutWarningContract {
    interface IView extends IBaseView {

        void showPage(GetCommodityShortageWarningMsgListRespEntity body, Integer curPage);

        void showNoData(String fun);

        void showNoMore();

        void refreshComplete();

        void showEllipsis(GetCommodityShortageWarningMsgListRespEntity body);
    }


    interface IPresenter extends IBasePresenter<IView> {
        void init(String fun);

        void refreshPage();

        void nextPage();

        void deleteAll();

        void addAppLog();
    }
}
