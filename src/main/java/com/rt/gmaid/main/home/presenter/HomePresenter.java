/*
 * Drives the home screen through the base presenter's mView and addSubscribe. On create it pushes
 * the stored user's workbench tabs and default page to the view, and posts the stored client id to
 * the server when one exists. On start it records a page-view log entry only when the view is the
 * workbench item. The unread message count is fetched off the main thread and delivered back on
 * it. Menu selections go straight to the view.
 */
package com.rt.gmaid.main.home.presenter;

import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.base.exception.BaseException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.config.ExceptionEnum;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.AddAppLogModel;
import com.rt.gmaid.data.LoginModel;
import com.rt.gmaid.data.MessageModel;
import com.rt.gmaid.data.api.entity.GetMessageCountRespEntity;
import com.rt.gmaid.data.api.entity.SetCidReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.AddAppLogReqEntity;
import com.rt.gmaid.data.api.entity.addAppLogReqEntity.BuryingPoint;
import com.rt.gmaid.data.api.entity.loginRespEntity.DefaultPage;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.data.api.entity.loginRespEntity.WorkbenchTab;
import com.rt.gmaid.main.home.contract.IHomeContract;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.UserInfoHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<IHomeContract.IView> implements IHomeContract.IPresenter {

    /**
     * The three models are looked up through SingletonHelper when the presenter is constructed.
     */
    private MessageModel mMessageModel = SingletonHelper.getInstance(MessageModel.class);
    private LoginModel mLoginModel = SingletonHelper.getInstance(LoginModel.class);
    private AddAppLogModel mAddAppLogModel = SingletonHelper.getInstance(AddAppLogModel.class);

    @Override
    public void create() {
        initMenus();
        String cid = MobileClientConfig.getInstance().getCid();
        // With a blank or null client id nothing is posted.
        if (StringUtil.isNotBlank(cid)) {
            SetCidReqEntity req = new SetCidReqEntity();
            req.setCid(cid);
            SingletonHelper.getInstance(LoginModel.class).setCid(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(respEntity -> {
                        if (!Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                            throw new BaseException(ExceptionEnum.POST_CID_ERROR, respEntity);
                        }
                    }, err -> {
                        LogServiceHelper.getInstance().error(err);
                    });
        }
    }
    /**
     * Builds one page-view entry (track type "1", fixed page column and page id) and hands the
     * list to the log model. Any exception is printed and logged here, so a logging failure never
     * reaches start().
     */
    private void addAppLog(){
        try{
            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col("106001");
            buryingPoint.setTrack_type("1");
            buryingPoint.setPage_id("1");
            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);
            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(reqList);
            mAddAppLogModel.addAppLog(reqList);
        }catch (Exception e){
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }
    @Override
    public void start() {
        // Only the workbench item records the page view; other home views skip logging on start.
        if(mView.isWorkbenchItem()){
            addAppLog();
        }
    }

    @Override
    public void loadPage() {
    }

    private void initMenus() {
        // With no stored user info the view gets no menus at all. A null tab list or default page
        // from the stored info is passed through unchanged.
        LoginRespEntity loginRespEntity = UserInfoHelper.getCurrentUserInfo();
        if (loginRespEntity != null) {
            List<WorkbenchTab> menus = loginRespEntity.getWorkbenchTab();
            DefaultPage defaultPage = loginRespEntity.getDefaultPage();
            mView.showMenus(menus, defaultPage);
        }
    }

    /**
     * Reloads the unread count shown on the bottom bar's message badge.
     */
    @Override
    public void loadMsgCount() {
        addSubscribe(mMessageModel.getMessageCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    // mView is checked because the response can arrive after the view is gone.
                    // Only a success code updates the badge, and a null body is shown as "", for
                    // example success with no body gives showMsgNum("").
                    if (mView != null && Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                        GetMessageCountRespEntity body = respEntity.getBody();
                        mView.showMsgNum(body == null ? "" : body.getMessageCount());
                    }
                }, null);
    }

    @Override
    public void checkMenu(String id) {
        // The menu id is used directly as the fragment code; the returned fragment is discarded.
        mView.showSubFrament(id);
    }

    @Override
    public void addAppLog(String title,String page) {
        try{
            BuryingPoint buryingPoint = new BuryingPoint();
            buryingPoint.setPage_col("106074");
            buryingPoint.setCol_position(title);
            buryingPoint.setTrack_type("2");
            buryingPoint.setPage_id(page);
            List<BuryingPoint> reqList = new ArrayList<>();
            reqList.add(buryingPoint);
            AddAppLogReqEntity reqEntity = new AddAppLogReqEntity();
            reqEntity.setList(reqList);
            mAddAppLogModel.addAppLog(reqList);
        }catch (Exception e){
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }

}
