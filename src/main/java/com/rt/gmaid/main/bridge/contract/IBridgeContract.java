/*
 * Defines the two sides of the bridge screen. The view shows the chosen area, opens area
 * selection, loads and reports its URL, and calls named page functions with string results. The
 * presenter keeps the area request and its callback, takes the user's pick, answers cookie
 * requests and holds the target URL.
 */
package com.rt.gmaid.main.bridge.contract;

import com.rt.gmaid.base.IBasePresenter;
import com.rt.gmaid.base.IBaseView;
import com.rt.gmaid.main.bridge.vo.SetAreaSelectVo;

public interface IBridgeContract {
    interface IView extends IBaseView{
        void showAreaSelectName(String text,String isOnlyStoreArea,String functionCode);
        void toAreaSelect(SetAreaSelectVo setAreaSelectVo);
        void loadUrl(String url);
        /**
         * BridgePresenter compares this value with its target URL before it releases login values.
         */
        String getUrl();
        void callback(String callbackFn,String... returnValues);
    }

    interface IPresenter extends IBasePresenter<IBridgeContract.IView> {
        void initAreaSelect(SetAreaSelectVo setAreaSelectVo,String callBackFn);
        void loadAreaSelect();
        void setCheckAreaCode(String areaName,String areaCode,String areaTypeCode);
        void loadCookie(String callBackFn);
        void setTargetUrl(String url);

    }
}
