/*
 * Shows the list of pages that can serve as the user's home page and saves a new selection. Both
 * requests go through the shared PersonalModel on the IO scheduler and are observed on the main
 * thread. On success the view is cleared and refilled with the returned content list. After a
 * save, the locally stored login info is also updated, so the chosen page is remembered on this
 * device. A null response or a non-success error code throws an ApiRespException from the
 * callback.
 */
package com.rt.gmaid.main.personal.presenter;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.base.exception.ApiRespException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.GetDefaultHomePageRespEntity;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.data.api.entity.loginRespEntity.DefaultPage;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.main.personal.contract.IIndexPageSetContract;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.UserInfoHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IndexPageSetPresenter extends BasePresenter<IIndexPageSetContract.IView> implements IIndexPageSetContract.IPresenter {

    private PersonalModel mPersonalModel;

    public IndexPageSetPresenter(){
        mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);
    }

    @Override
    public void start() {
        if(mNeedUpdate){
            // The load runs once per set flag, and the flag is cleared right after the request
            // starts.
            loadData();
            mNeedUpdate = false;
        }
    }

    private void loadData(){
        // Unlike setDefaultIndexPage, this load shows no loading indicator.
        addSubscribe(mPersonalModel.getDefaultHomePage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ,rt->{
                    if(rt!=null && rt.getErrorCode()== Constant.ApiResponseCode.HTTP_SUCCESS){
                        GetDefaultHomePageRespEntity resp = rt.getBody();

                        // Clearing first makes the result replace the displayed list instead of
                        // being appended to it.
                        mView.clearData();
                        mView.showData(resp.getContentList());
                    }else{
                        throw new ApiRespException(rt);
                    }
                },R.id.lv_items);
    }

    @Override
    public void setDefaultIndexPage(List<SetDisplayMenuItem> entities) {
        LoadingHelper.getInstance().showLoading();

        addSubscribe(mPersonalModel.setDefaultHomePage(entities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ,rt->{
                    if(rt!=null && rt.getErrorCode()== Constant.ApiResponseCode.HTTP_SUCCESS){
                        GetDefaultHomePageRespEntity resp = rt.getBody();

                        // The list comes from the save response, not from the entities passed in,
                        // so the screen shows what the server returned.
                        mView.clearData();
                        mView.showData(resp.getContentList());

                        // the first displayed item becomes the stored user's default page
                        for(SetDisplayMenuItem entity :resp.getContentList()){
                            // Example: if the returned items have isDisplay values 0, 1, 1, the
                            // second item's data id and name are copied and the break stops the
                            // loop there. If no item has the value 1, the stored user info is left
                            // untouched.
                            if(entity.getIsDisplay()==1){

                                LoginRespEntity userInfo = UserInfoHelper.getCurrentUserInfo();
                                DefaultPage defaultPage = userInfo.getDefaultPage();
                                // When the stored user has no default page object, none is
                                // created; the unchanged user info is still written back.
                                if(defaultPage!=null){
                                    defaultPage.setDataId(entity.getDataId());
                                    defaultPage.setDataName(entity.getDataName());
                                    userInfo.setDefaultPage(defaultPage);
                                }
                                UserInfoHelper.setCurrentUserInfo(userInfo);
                                break;
                            }
                        }
                        // The indicator is hidden only after the list and stored user info are
                        // updated on success.
                        LoadingHelper.getInstance().hideLoading();
                    }else{
                        throw new ApiRespException(rt);
                    }
                },R.id.lv_items);
    }
}
