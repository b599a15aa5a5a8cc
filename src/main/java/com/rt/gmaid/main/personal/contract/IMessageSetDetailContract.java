/*
 * Pairs a message detail setting screen with its presenter. The view shows or clears a setting
 * entity and supplies the module id through getModuleId. The presenter receives the edited entity
 * through setMessageDetailSetting.
 */
package com.rt.gmaid.main.personal.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity.GetCommodityShortageWarningSettingRespEntity;

public interface IMessageSetDetailContract {
    interface IPresenter extends IBasePresenter<IMessageSetDetailContract.IView>{
        void setMessageDetailSetting(GetCommodityShortageWarningSettingRespEntity entity);
    }

    interface IView extends IBaseView {
        void showData(GetCommodityShortageWarningSettingRespEntity entity);
        void clearData();
        String getModuleId();
    }
}
