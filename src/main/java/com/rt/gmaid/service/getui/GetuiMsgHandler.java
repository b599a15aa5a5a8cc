/*
 * Handler that receives push-service messages on its looper and routes them by msg.what:
 * pass-through payloads go to postEvent, and new client ids go to postCid. postEvent parses the
 * JSON into GetuiMsgVo and drops it unless its userId matches the logged-in user's eAccount. For
 * type "1" it may show a re-login dialog, then it plays the notification sound and posts a system
 * notification. postCid stores a changed client id in MobileClientConfig and, when a user is
 * logged in, sends it to the server on an IO thread.
 */
package com.rt.gmaid.service.getui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.rt.gmaid.base.exception.BaseException;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.config.ExceptionEnum;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.LoginModel;
import com.rt.gmaid.data.api.entity.RespEntity;
import com.rt.gmaid.data.api.entity.SetCidReqEntity;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.main.login.activity.SplashActivity;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.GsonUtil;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.SingletonHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.util.UserInfoHelper;
import com.rt.gmaid.widget.NoticeDialogWidget;

import io.reactivex.schedulers.Schedulers;

/**
 * 推送的消息接收handler
 */
public class GetuiMsgHandler extends Handler {

    /**
     * 透传的消息
     */
    public static final int MESSAGE_GET_DATA_CODE = 0;

    /**
     * cid 更新给服务器
     */
    public static final int MESSAGE_GET_CID_CODE = 1;

    public static void postEvent(String conent) throws IllegalAccessException, InstantiationException {
        if (StringUtil.isNotBlank(conent)) {
            GetuiMsgVo getuiMsgVo = GsonUtil.jsonToBean(conent, GetuiMsgVo.class);
            // A message is ignored if no user is logged in or if its userId differs from the
            // current eAccount, for example a push addressed to another account on the same
            // device.
            if (getuiMsgVo != null && StringUtil.isNotBlank(getuiMsgVo.getUserId())
                    && UserInfoHelper.getCurrentUserInfo() != null && getuiMsgVo.getUserId().equals(UserInfoHelper.getCurrentUserInfo().geteAccount())) {
                String type = getuiMsgVo.getType();
                // A message with no type produces no dialog, no sound and no notification.
                if (StringUtil.isBlank(type)) {
                    return;
                }

                // Type "2" skips the dialog branch but still reaches the sound and notification
                // below, and so does type "1" without dialog text.
                if (!type.equals("2")) {
                    if (type.equals("1")
                            && StringUtil.isNotBlank(getuiMsgVo.getDialogMsg())) {
                        // Only a positive listener is set. On confirm the listener dismisses the
                        // dialog and starts LoginActivity from whichever activity is current at
                        // click time, not the one that showed it.
                        NoticeDialogWidget noticeDialog = new NoticeDialogWidget();
                        noticeDialog.setTitle(getuiMsgVo.getDialogMsg());
                        noticeDialog.setNegative(false);
                        noticeDialog.setPositiveListener("确定", new NoticeDialogWidget.DialogListener() {
                            @Override
                            public void onClick() {
                                noticeDialog.dismissAllowingStateLoss();
                                Intent intent = LoginActivity.newIntent(ActivityHelper.getCurrentActivity());
                                ActivityHelper.getCurrentActivity().startActivity(intent);
                            }
                        });
                        Activity currentActivity = ActivityHelper.getCurrentActivity();
                        // With no current activity the dialog is skipped, but the sound and
                        // notification still follow.
                        if (currentActivity != null) {
                            if (currentActivity instanceof SplashActivity) {
                                noticeDialog.show(((SplashActivity) currentActivity).getSupportFragmentManager(), "NoticeDialog");
                            } else {
                                noticeDialog.show(((FragmentActivity) currentActivity).getSupportFragmentManager(), "NoticeDialog");
                            }
                        }
                    }
                }
                //通知提示处理
                SoundHelper.getInstance().playDefaultRing();
                // GetuiNotificationHelper posts nothing when the message text is blank, so the
                // sound can play without a tray entry.
                GetuiNotificationHelper.getInstance().sendNotification(getuiMsgVo);

            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Both codes call toString on msg.obj directly, so senders must attach a non-null object.
        switch (msg.what) {
            case MESSAGE_GET_DATA_CODE:
                String str = msg.obj.toString();
                if (StringUtil.isNotBlank(str)) {
                    try {
                        // These two checked exceptions are only printed, and the handler goes on
                        // with later messages.
                        postEvent(str);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MESSAGE_GET_CID_CODE:
                postCid(msg.obj.toString());
                break;
            default:
                break;
        }
    }

    /**
     * cid 更新给服务器
     */
    public static void postCid(String clientid) {
        // The upload happens only when the id changes. For example, stored "abc" with incoming
        // "abc" does nothing, while incoming "xyz" replaces it and uploads.
        String configCid = MobileClientConfig.getInstance().getCid();
        if (StringUtil.isBlank(configCid) || !configCid.equals(clientid)) {
            // The id is saved before the upload and even with no user logged in, so a later call
            // with the same id will not send it again.
            MobileClientConfig.getInstance().setCid(clientid);
            //刷新Cid到服务器
            if(UserInfoHelper.getCurrentUserInfo() != null) {
                SetCidReqEntity req = new SetCidReqEntity();
                req.setCid(clientid);
                // The request runs on an IO thread. A response whose error code is not
                // HTTP_SUCCESS is turned into a BaseException, and the error consumer logs errors
                // from the stream.
                SingletonHelper.getInstance(LoginModel.class)
                        .setCid(req)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(respEntity -> {
                            if (!Constant.ApiResponseCode.HTTP_SUCCESS.equals(respEntity.getErrorCode())) {
                                throw new BaseException(ExceptionEnum.POST_CID_ERROR, (RespEntity) respEntity);
                            }
                        }, err->{
                            LogServiceHelper.getInstance().error(err);
                        });
            }
        }
    }

}
