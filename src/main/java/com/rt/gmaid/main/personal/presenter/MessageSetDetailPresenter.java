/*
 * Loads and saves the commodity shortage warning settings for one module, identified by the id the
 * view supplies. Both calls go through the shared PersonalModel, run on the IO scheduler and are
 * observed on the main thread. Each success clears the view and shows the full settings entity
 * from the response. A null response or a non-success error code throws an ApiRespException from
 * the callback. start triggers the load only while the inherited update flag is set.
 */
package com.rt.gmaid.main.personal.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.base.exception.ApiRespException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity.GetCommodityShortageWarningSettingRespEntity;
import com.rt.gmaid.main.personal.contract.IMessageSetDetailContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageSetDetailPresenter extends BasePresenter<IMessageSetDetailContract.IView> implements IMessageSetDetailContract.IPresenter {

    private PersonalModel mPersonalModel;

    public MessageSetDetailPresenter(){
        mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);
    }

    @Override
    public void start() {
        if(mNeedUpdate){
            loadData();
            // The flag is cleared even when loadData makes no request, so a later start does not
            // retry.
            mNeedUpdate = false;
        }
    }

    private void loadData(){
        // With a blank module id no request is sent and the view keeps whatever it already shows.
        if(StringUtil.isNotBlank(mView.getModuleId())){
            addSubscribe(mPersonalModel.getCommodityShortageWarningSetting(mView.getModuleId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    ,rt->{
                        if(rt!=null && rt.getErrorCode()==Constant.ApiResponseCode.HTTP_SUCCESS){
                            GetCommodityShortageWarningSettingRespEntity resp = rt.getBody();

                            mView.clearData();
                            mView.showData(resp);

                        }else{
                            throw new ApiRespException(rt);
                        }
                    },R.id.fl_container);
        }
    }

    @Override
    public void setMessageDetailSetting(GetCommodityShortageWarningSettingRespEntity entity) {
        // Only the save shows a loading indicator; the initial load does not.
        LoadingHelper.getInstance().showLoading();
        addSubscribe(mPersonalModel.setCommodityShortageWarningSetting(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ,rt->{
                    if(rt!=null && rt.getErrorCode()==Constant.ApiResponseCode.HTTP_SUCCESS){
                        GetCommodityShortageWarningSettingRespEntity resp = rt.getBody();

                        mView.clearData();
                        // The view is refreshed from the server's echoed settings rather than from
                        // the entity that was sent.
                        mView.showData(resp);

                        // The indicator is hidden only on this success path.
                        LoadingHelper.getInstance().hideLoading();
                    }else{
                        throw new ApiRespException(rt);
                    }
                },R.id.fl_container);
    }
}
