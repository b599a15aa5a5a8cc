/*
 * Receives calls from a WebView page's JavaScript through one entry point, maps each known action
 * name to a numeric message code, and posts it to a Handler so that IBridgeListener runs on the
 * Handler's thread instead of the thread that invoked the script call. Parameters arrive as raw
 * JSON strings and are parsed into value objects only on the Handler side. setAreaSelect packs its
 * param and its callback name into a map, because a Message carries a single obj. Unknown actions
 * are dropped, and exceptions on either side are caught and logged instead of reaching the page.
 */
package com.rt.gmaid.main.bridge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.rt.gmaid.base.exception.BaseException;
import com.rt.gmaid.config.ExceptionEnum;
import com.rt.gmaid.main.bridge.listener.IBridgeListener;
import com.rt.gmaid.main.bridge.vo.SetAreaSelectVo;
import com.rt.gmaid.main.bridge.vo.SetLoadingStateVo;
import com.rt.gmaid.main.bridge.vo.SetScreenOrientationVo;
import com.rt.gmaid.main.bridge.vo.SetTitleVo;
import com.rt.gmaid.util.GsonUtil;
import com.rt.gmaid.util.LogServiceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * JS 调用通过 Handler 转发到主线程，再交给 IBridgeListener 处理
 */

public class FnBridgeObjectHelper {
    /**
     * Target of every dispatched call; assigned only in the constructor.
     */
    private IBridgeListener mBridgeListener;
    public FnBridgeObjectHelper(IBridgeListener bridgeListener) {
        mBridgeListener = bridgeListener;
    }

    /**
     * Exposed to page script, which calls it on a WebView background thread, so it only queues
     * work. The codes 1 to 6 must match the cases in handleMessage. For example, setTitle with a
     * JSON param becomes a Message with what=2 and obj set to that raw string.
     */
    @JavascriptInterface
    public void callHandler(String actionId, String param, String callBackFn) {
        try {
            // A null or empty action returns at once; any name not listed below is ignored in the
            // same silent way.
            if(TextUtils.isEmpty(actionId)) return;
            if("getCookie".equals(actionId)){
                // getCookie sends no param, only the name of the page function that should receive
                // the result.
                sendMessage(1,callBackFn);
            } else if("setTitle".equals(actionId)){
                sendMessage(2,param);
            } else if("setLoadingState".equals(actionId)){
                sendMessage(3,param);
            } else if("setScreenOrientation".equals(actionId)){
                sendMessage(4,param);
            } else if("setAreaSelect".equals(actionId)){
                // Both strings go into one map under these two keys, which case 5 reads back.
                Map<String,Object> objMap = new HashMap<>();
                objMap.put("param",param);
                objMap.put("callBackFn",callBackFn);
                sendMessage(5,objMap);
            } else if("setHistoryGoBack".equals(actionId)){
                // The param is queued, but case 6 never reads it.
                sendMessage(6,param);
            }
        } catch (Exception e) {
            // Exceptions are logged at debug level only; the page gets no error back.
            Log.d("FnBridge", e.getMessage());
        }
    }

    /**
     * Wraps the code and payload in a Message and queues it on handler, so handling happens later,
     * in posting order.
     */
    public void sendMessage(int code, Object messageObj) {
        Message message = new Message();
        message.what = code;
        message.obj = messageObj;
        handler.sendMessage(message);
    }

    /**
     * Built by a field initializer when the helper is constructed, so the no-argument Handler
     * binds to that thread's Looper.
     */
    private  Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try{
                switch (msg.what) {
                    case 1:
                    {
                        // If the page gave no callback name, obj is null, and the resulting
                        // NullPointerException is caught below, so getCookie is not called.
                        final String callBackFn = msg.obj.toString();
                        mBridgeListener.getCookie(callBackFn);
                        break;
                    }
                    case 2:
                    {
                        String param = msg.obj.toString();
                        // Parsing happens here rather than in callHandler, so any exception from
                        // parsing or from the listener is reported through LogServiceHelper.
                        SetTitleVo setTitleVo = GsonUtil.jsonToBean(param,SetTitleVo.class);
                        mBridgeListener.setTitle(setTitleVo);
                        break;
                    }
                    case 3:
                    {
                        String param = msg.obj.toString();
                        SetLoadingStateVo setLoadingStateVo = GsonUtil.jsonToBean(param,SetLoadingStateVo.class);
                        mBridgeListener.setLoadingState(setLoadingStateVo);
                        break;
                    }
                    case 4:
                    {
                        String param = msg.obj.toString();
                        SetScreenOrientationVo setScreenOrientationVo = GsonUtil.jsonToBean(param,SetScreenOrientationVo.class);
                        mBridgeListener.setScreenOrientation(setScreenOrientationVo);
                        break;
                    }
                    case 5:
                    {
                        Map<String,Object> objMap = (Map)msg.obj;
                        // Both values were stored as Strings in callHandler; param is read with
                        // toString and callBackFn with a cast.
                        String param = objMap.get("param").toString();
                        final String callBackFn = (String) objMap.get("callBackFn");
                        SetAreaSelectVo setAreaSelectVo = GsonUtil.jsonToBean(param,SetAreaSelectVo.class);
                        mBridgeListener.setAreaSelect(setAreaSelectVo,callBackFn);
                        break;
                    }
                    case 6:
                    {
                        mBridgeListener.setHistoryGoBack();
                        break;
                    }
                    default:
                        break;
                }
            }catch (Exception e){
                // Errors are wrapped with ExceptionEnum.BRIDGE and sent to LogServiceHelper;
                // nothing is reported back to the page.
                LogServiceHelper.getInstance().error("bridge error",new BaseException(ExceptionEnum.BRIDGE,e));
            }
        }
    };
}
