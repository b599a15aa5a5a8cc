/*
 * Presenter and view pair for the estimate order detail page. init starts from a store code, date
 * and type, and loadTitleData takes the position of a chosen title. The view receives modify
 * types, sub titles with the chosen position, estimate order rows, and modify records with an
 * isLinkage flag. getModifyRecordEntity hands the presenter's modify record list back to the
 * caller.
 */
package com.rt.gmaid.main.transport.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.EstimateOrderEntity;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.ModifyRecordEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Title;

import java.util.List;

public interface IEstimateOrderDetailContract {
    interface IPresenter extends IBasePresenter<IView> {
        void init(String storeCode, String date, String type);

        void loadTitleData(int position);

        List<ModifyRecordEntity> getModifyRecordEntity();
    }

    interface IView extends IBaseView {
        void showModifyTypeData(List<ModifyRecordEntity> modifyRecordEntityList);

        void showSubTitle(List<Title> titleList, int position);

        void showEstimateOrderData(List<EstimateOrderEntity> estimateOrderEntityList);

        void showModifyRecordData(List<ModifyRecordEntity> modifyRecordEntityList, Integer isLinkage);
    }
}
