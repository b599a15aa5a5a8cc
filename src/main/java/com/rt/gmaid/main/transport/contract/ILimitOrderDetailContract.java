/*
 * Presenter and view pair for the limit order detail page. init starts from a store code, date and
 * type, while loadTitleData and selectStoreType take the position of a chosen title or store type.
 * The view shows store types, sub titles with their position, and detail rows with an isLinkage
 * flag.
 */
package com.rt.gmaid.main.transport.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.LimitOrderDetailEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;

import java.util.List;

public interface ILimitOrderDetailContract {
    interface IPresenter extends IBasePresenter<IView> {
        void init(String storeCode, String date, String type);

        void loadTitleData(int position);

        void selectStoreType(int position);
    }

    interface IView extends IBaseView {
        void showStoreType(List<LimitOrderDetailEntity> limitOrderDetailEntityList);

        void showSubTitle(List<Title> titleList, int position);

        void showData(List<LimitOrderDetailEntity> limitOrderDetailEntityList, Integer isLinkage);
    }
}
