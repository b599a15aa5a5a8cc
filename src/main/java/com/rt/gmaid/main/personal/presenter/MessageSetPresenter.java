/*
 * Fetches the user's message subscription list and shows it on a settings screen through the
 * shared PersonalModel. The request runs on the IO scheduler and is observed on the main thread.
 * The load happens once per set update flag, which start clears right after starting the request.
 */
package com.rt.gmaid.main.personal.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.base.exception.ApiRespException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.GetMsgSubscribeRespEntity;
import com.rt.gmaid.main.personal.contract.IMessageSetContract;
import com.rt.gmaid.util.SingletonHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageSetPresenter extends BasePresenter<IMessageSetContract.IView> implements IMessageSetContract.IPresenter {

    private PersonalModel mPersonalModel;

    public MessageSetPresenter(){
        mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);
    }

    @Override
    public void start() {
        if(mNeedUpdate){
            loadData();
            mNeedUpdate = false;
        }
    }


    /**
     * No loading indicator is shown for this request.
     */
    private void loadData(){
        addSubscribe(mPersonalModel.getMsgSubscribe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ,rt->{
                    // A null response or any non-success error code throws an ApiRespException
                    // instead of touching the view.
                    if(rt!=null && rt.getErrorCode()== Constant.ApiResponseCode.HTTP_SUCCESS){
                        GetMsgSubscribeRespEntity resp = rt.getBody();
                        // Clearing first replaces the displayed list rather than appending to it.
                        mView.clearData();
                        mView.showData(resp.getContentList());
                    }else{
                        throw new ApiRespException(rt);
                    }
                },R.id.lv_items);
    }
}
