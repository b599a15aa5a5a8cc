/*
 * Declares the view and presenter pair for the report page: the presenter loads report groups and
 * tells the view which group index to show.
 */
package com.rt.gmaid.main.report.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.GetReportFormListRespEntity;

public interface IReportContract {

    interface IView extends IBaseView {
        /**
         * 页面初始化
         * @param body
         */
        void showPage(GetReportFormListRespEntity body,int index);

        /**
         * Called after a successful load so the view can broadcast that the report menu's message
         * count should refresh.
         */
        void sendRefreshMsgCountEvent();

    }

    /**
     * setIndex stores the selected group and selectStoreType redraws from loaded data; the
     * fragment calls them in that order on each tab tap.
     */
    interface IPresenter extends IBasePresenter<IView> {
        /**
         * 设置当前选中的类型索引
         */
        void setIndex(int index);

        /**
         * 刷新页面数据
         */
        void selectStoreType(int index);

        /**
         * 服务调用统计
         * @param buriedPointType
         * @param title
         */
        void addAppLog(String buriedPointType , String title);
    }

}
