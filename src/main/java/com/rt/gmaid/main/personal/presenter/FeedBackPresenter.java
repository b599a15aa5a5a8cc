/*
 * Loads the user's opinion feedback and submits new feedback for a feedback screen, using the
 * shared PersonalModel instance. Each request is subscribed on the IO scheduler and observed on
 * the Android main thread, so view calls happen on the UI thread. A response counts as successful
 * only when it is non-null and its error code equals the success constant. Any other response
 * throws an ApiRespException from inside the callback. The initial load runs through start only
 * while the inherited update flag is set.
 */
package com.rt.gmaid.main.personal.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.base.exception.ApiRespException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackReqEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.GetOpinionFeedbackRespEntity;
import com.rt.gmaid.main.personal.contract.IFeedBackContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedBackPresenter extends BasePresenter<IFeedBackContract.IView> implements IFeedBackContract.IPresenter {

    private PersonalModel mPersonalModel;

    public FeedBackPresenter(){
        mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);
    }

    @Override
    public void start() {
        // The flag is cleared as soon as the request is started, not when it finishes, so a later
        // start does not reload even if this load fails.
        if(mNeedUpdate){
            loadData();
            mNeedUpdate = false;
        }
    }


    private void loadData(){
        LoadingHelper.getInstance().showLoading();
        addSubscribe(mPersonalModel.getOpinionFeedback()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        ,rt ->{
            if(rt!=null && rt.getErrorCode()==Constant.ApiResponseCode.HTTP_SUCCESS){
                GetOpinionFeedbackRespEntity resp = rt.getBody();

                mView.showData(resp.getData());

                // The indicator shown in loadData is hidden only on this success path.
                LoadingHelper.getInstance().hideLoading();

            }else{
                throw new ApiRespException(rt);
            }
        },R.id.fn_container);
    }


    @Override
    public void submitFeedBack(SubmitOpinionFeedbackReqEntity entity) {
        LoadingHelper.getInstance().showLoading();
        addSubscribe(mPersonalModel.submitOpinionFeedback(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ,rt ->{
                    // Hiding before the result check dismisses the indicator for both success and
                    // failure.
                    LoadingHelper.getInstance().hideLoading();
                    if(rt!=null && rt.getErrorCode()==Constant.ApiResponseCode.HTTP_SUCCESS){
                        SubmitOpinionFeedbackRespEntity resp = rt.getBody();
                        mView.submitSuccess(resp);
                    }else{
                        // The view is notified before the throw, because nothing after the throw
                        // runs.
                        mView.submitFail();
                        throw new ApiRespException(rt);
                    }
                },R.id.fn_container);
    }
}
