/*
 * Pairs the message subscription setting screen with its presenter. The presenter adds no methods
 * to its base, and the view only shows or clears a list of message modules.
 */
package com.rt.gmaid.main.personal.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;

import java.util.List;

public interface IMessageSetContract {
    interface IPresenter extends IBasePresenter<IMessageSetContract.IView>{
    }

    interface IView extends IBaseView {
        void showData(List<MessageModule> list);
        void clearData();
    }
}
