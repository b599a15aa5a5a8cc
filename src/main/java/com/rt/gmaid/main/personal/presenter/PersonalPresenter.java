/*
 * Drives the personal page: on start it fetches the user's settings, hands them to the view, and
 * then asks the view to fire an event that refreshes the message count at the top. loadMsgCount
 * fetches that count as a separate request. Both requests run on an io thread and deliver results
 * on the main thread through addSubscribe. loginOut first asks for confirmation in a dialog and
 * sends the logout request only after the positive button is pressed.
 */
package com.rt.gmaid.main.personal.presenter;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.LoginModel;
import com.rt.gmaid.data.MessageModel;
import com.rt.gmaid.data.PersonalModel;
import com.rt.gmaid.data.api.entity.GetMessageCountRespEntity;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.mySettingRespEntity.MySettingRespEntity;
import com.rt.gmaid.main.personal.contract.IPersonalContract;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonalPresenter extends BasePresenter<IPersonalContract.IView> implements IPersonalContract.IPresenter {

    private PersonalModel mPersonalModel = SingletonHelper.getInstance(PersonalModel.class);

    LoginModel mLoginModel = SingletonHelper.getInstance(LoginModel.class);

    private MessageModel mMessageModel = SingletonHelper.getInstance(MessageModel.class);

    @Override
    public void start() {
        loadData();
    }

    private void loadData() {
        addSubscribe(
                mPersonalModel.mySetting()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                obj -> {
                    // Only a non-null response carrying the success code reaches the view; any
                    // other response shows its error description as a toast.
                    if(obj != null && obj.getErrorCode() == Constant.ApiResponseCode.HTTP_SUCCESS){
                        // getBody is cast here because the settings call's response body is not
                        // typed as MySettingRespEntity.
                        MySettingRespEntity respEntity = (MySettingRespEntity)obj.getBody();
                        mView.showData(respEntity);
                        // 刷新顶部消息条数
                        mView.sendRefreshMsgCountEvent();
                    }
                    else {
                        ToastUtil.toast(obj.getErrorDesc());
                    }
                },
                R.id.fl_container
        );
    }

    @Override
    public void loadMsgCount(){
        addSubscribe(
                mMessageModel.getMessageCount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                respEntity -> {
                    // When mView is null the count result is dropped, including any error text.
                    if (mView != null){
                        if(Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())){
                            // The body is cast to GetMessageCountRespEntity before being passed to
                            // showMsgNum.
                            mView.showMsgNum((GetMessageCountRespEntity)respEntity.getBody());
                        }
                        else {
                            ToastUtil.toast(respEntity.getErrorDesc());
                        }
                    }
                }, R.id.fl_container
        );
    }

    @Override
    public void loginOut() {
        // The dialog is built on whichever activity ActivityHelper reports as current, since an
        // AlertDialog needs an activity context.
        AlertDialog.Builder builder  = new AlertDialog.Builder(ActivityHelper.getCurrentActivity());
        builder.setMessage("确定退出当前账户？");
        // With cancel disabled, the back key or a tap outside cannot close the dialog, so only the
        // two buttons close it.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 无论退出接口成功与否都回到登录页
                mLoginModel.logout()
                        .subscribeOn(Schedulers.io())
                        .subscribe(obj -> {
                            // Neither callback has observeOn, so toLogin runs on the thread that
                            // delivers the logout result rather than being switched to the main
                            // thread.
                            mView.toLogin();
                        }, err -> mView.toLogin());
            }
        });
        // The negative listener is empty; the dialog closes through the button's default dismissal
        // and no logout request is made.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }
}
