/*
 * Declares the message-center view and presenter pair: the presenter reports through showEllipsis,
 * showPage or showNoData, refreshComplete and sendRefreshMsgCountEvent, while the view forwards
 * mark-all-read and item-click logging.
 */
package com.rt.gmaid.main.message.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.MessageCenterRespEntity;

public interface IMessageCenterContract {
    interface IView extends IBaseView {

        void showPage(MessageCenterRespEntity body);

        void showEllipsis(MessageCenterRespEntity body);

        void showNoData();

        void refreshComplete();

        void sendRefreshMsgCountEvent();
    }


    interface IPresenter extends IBasePresenter<IView> {

        void readAll();

        void addAppLog(String message);
    }
}
