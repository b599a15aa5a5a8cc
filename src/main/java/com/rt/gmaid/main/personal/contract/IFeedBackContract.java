/*
 * Pairs the feedback screen with its presenter. The presenter takes a filled request in
 * submitFeedBack and answers through submitSuccess with the response, or through submitFail. The
 * view shows the option list in showData and re-checks its button in checkBtnStatus.
 */
package com.rt.gmaid.main.personal.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackReqEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.FeedBackOptionItem;

import java.util.List;

public interface IFeedBackContract {
    interface IPresenter extends IBasePresenter<IFeedBackContract.IView>{
        void submitFeedBack(SubmitOpinionFeedbackReqEntity reqEntity);
    }

    interface IView extends IBaseView {
        void showData(List<FeedBackOptionItem> list);
        void checkBtnStatus();
        void submitSuccess(SubmitOpinionFeedbackRespEntity entity);
        void submitFail();
    }
}
