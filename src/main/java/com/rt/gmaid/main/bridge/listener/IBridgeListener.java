/*
 * One method per JavaScript action that FnBridgeObjectHelper dispatches from its Handler, each
 * receiving the parsed value object. The two methods that take callBackFn also receive the name of
 * the page function to answer.
 */
package com.rt.gmaid.main.bridge.listener;

import com.rt.gmaid.main.bridge.vo.SetAreaSelectVo;
import com.rt.gmaid.main.bridge.vo.SetLoadingStateVo;
import com.rt.gmaid.main.bridge.vo.SetScreenOrientationVo;
import com.rt.gmaid.main.bridge.vo.SetTitleVo;

public interface IBridgeListener {
    void getCookie(String callBackFn);
    void setTitle(SetTitleVo setTitleVo);
    void setLoadingState(SetLoadingStateVo setLoadingStateVo);
    void setScreenOrientation(SetScreenOrientationVo setAreaSelectVo);
    void setAreaSelect(SetAreaSelectVo setAreaSelectVo,String callBackFn);
    void setHistoryGoBack();
}
