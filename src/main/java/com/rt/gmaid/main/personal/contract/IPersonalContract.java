/*
 * Pairs the personal page with its presenter. The presenter handles logout and loads the message
 * count. The view shows the settings entity and the count, opens login, and posts the event that
 * asks for a count refresh.
 */
package com.rt.gmaid.main.personal.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.GetMessageCountRespEntity;
import com.rt.gmaid.data.api.entity.mySettingRespEntity.MySettingRespEntity;

public interface IPersonalContract {
    interface IPresenter extends IBasePresenter<IPersonalContract.IView>{
        void loginOut();
        void loadMsgCount();
    }

    interface IView extends IBaseView {
        void showData(MySettingRespEntity entity);
        void toLogin();
        void sendRefreshMsgCountEvent();
        void showMsgNum(GetMessageCountRespEntity entity);
    }
}
