/*
 * Drives the bridge web screen. It loads a target URL into the view while an update is pending,
 * handles the page's area-selection request and relays the user's pick back, and answers cookie
 * requests with the stored area, login and device values. initAreaSelect stores the request and
 * its callback name; loadAreaSelect and setCheckAreaCode reuse them, so they carry request details
 * only after initAreaSelect has run. Login values are released only when the view's current URL
 * has the same origin as mTargetUrl, which setTargetUrl replaces.
 */
package com.rt.gmaid.main.bridge.presenter;

import android.net.Uri;

import com.rt.gmaid.base.BasePresenter;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.bridge.contract.IBridgeContract;
import com.rt.gmaid.main.bridge.vo.GetCookieCallbackVo;
import com.rt.gmaid.main.bridge.vo.SetAreaSelectCallbackVo;
import com.rt.gmaid.main.bridge.vo.SetAreaSelectVo;
import com.rt.gmaid.util.GsonUtil;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.StringUtil;

public class BridgePresenter extends BasePresenter<IBridgeContract.IView> implements IBridgeContract.IPresenter {
    /**
     * Both the page that loadPage opens and the origin that loadCookie accepts; setTargetUrl
     * replaces it.
     */
    private String mTargetUrl ="http://ued.dev.example/public/dzcm/test.html";
    /**
     * The last area request from the page; each pick is written into it in place.
     */
    private SetAreaSelectVo mSetAreaSelectVo;
    /**
     * Name of the page function to call after a pick. When it is blank, the pick is still shown
     * but is not sent back.
     */
    private String mCallBackFn;
    @Override
    public void start() {
        // loadPage clears the inherited flag, so start loads the page once until the flag is set
        // again.
        if(mNeedUpdate){
            loadPage();
        }
    }

    private void loadPage(){
        if(mView != null){
            mView.loadUrl(mTargetUrl);
        }
        // The flag is cleared even when no view is attached, so a later start does not load unless
        // the flag is set again.
        mNeedUpdate = false;
    }

    @Override
    public void initAreaSelect(SetAreaSelectVo setAreaSelectVo, String callBackFn) {
        mCallBackFn = callBackFn;
        mSetAreaSelectVo = setAreaSelectVo;
        // With a null request, the view gets an empty name and null flags, and selection does not
        // open.
        String areaName ="";
        Boolean immediate = false;
        String isOnlyStoreArea = null;
        String functionCode = null;
        if(setAreaSelectVo != null){
            areaName = setAreaSelectVo.getAreaName();
            immediate = setAreaSelectVo.getImmediate();
            isOnlyStoreArea = setAreaSelectVo.getIsOnlyStoreArea();
            functionCode = setAreaSelectVo.getFunctionCode();
        }
        if(mView != null){
            mView.showAreaSelectName(areaName,isOnlyStoreArea,functionCode);
        }

        // immediate is a Boolean, and the null test keeps auto-unboxing from throwing when the
        // page leaves it out.
        if(immediate != null && immediate && mView !=null){
            mView.toAreaSelect(mSetAreaSelectVo);
        }
    }

    @Override
    public void loadAreaSelect() {
        mView.toAreaSelect(mSetAreaSelectVo);
    }

    @Override
    public void setCheckAreaCode(String areaName, String areaCode, String areaTypeCode) {
        // The display flags come from the stored request. The pick itself is sent back as JSON:
        // for example, name X, code 001 and type 2 fill the callback object's name, code and type
        // before GsonUtil serializes it.
        String isOnlyStoreArea = null;
        String functionCode = null;
        if(mSetAreaSelectVo != null){
            isOnlyStoreArea = mSetAreaSelectVo.getIsOnlyStoreArea();
            functionCode = mSetAreaSelectVo.getFunctionCode();
        }
        mView.showAreaSelectName(areaName,isOnlyStoreArea,functionCode);
        if(StringUtil.isNotBlank(mCallBackFn)){
            SetAreaSelectCallbackVo setAreaSelectCallbackVo = new SetAreaSelectCallbackVo();
            setAreaSelectCallbackVo.setAreaCode(areaCode);
            setAreaSelectCallbackVo.setAreaName(areaName);
            setAreaSelectCallbackVo.setAreaType(areaTypeCode);
            if(mView !=null){
                mView.callback(mCallBackFn, GsonUtil.GsonString(setAreaSelectCallbackVo));
            }
        }
        // Writing the pick into the stored request means a later loadAreaSelect passes the view
        // the latest choice.
        if(mSetAreaSelectVo != null){
            mSetAreaSelectVo.setAreaType(areaTypeCode);
            mSetAreaSelectVo.setAreaName(areaName);
            mSetAreaSelectVo.setAreaCode(areaCode);
        }

    }

    @Override
    public void loadCookie(String callBackFn) {
        // The login values go only to a page on the scheme, host and port of the URL this screen opened.
        if(mView == null || !isSameOrigin(mView.getUrl(), mTargetUrl)){
            // A refused request gets no callback, so the page function is never called.
            return;
        }
        GetCookieCallbackVo getCookieVo = new GetCookieCallbackVo();
        // If no default area or no user is stored, those fields keep the value object's
        // empty-string defaults.
        DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
        if(defaultArea !=null){
            getCookieVo.setDz_area_code(defaultArea.getDefaultAreaNo());
            getCookieVo.setDz_area_name(defaultArea.getDefaultAreaName());
            getCookieVo.setDz_area_type(defaultArea.getDefaultAreaType());
        }
        LoginRespEntity userInfo = PreferencesUtil.getUserInfo();
        if(userInfo !=null){
            getCookieVo.setDz_auth_token(userInfo.getToken());
            getCookieVo.setDz_mem_guid(userInfo.geteAccount());
        }
        // The device ID is set whether or not area or login values exist.
        getCookieVo.setDz_udid(MobileClientConfig.getInstance().getDeviceId());
        if(mView !=null){
            mView.callback(callBackFn, GsonUtil.GsonString(getCookieVo));
        }
    }

    @Override
    public void setTargetUrl(String url) {
        mTargetUrl = url;
    }

    /**
     * True when both URLs have the same scheme, host and port (scheme and host in any case).
     */
    public static boolean isSameOrigin(String url, String otherUrl){
        // A blank input on either side returns false instead of matching.
        if(StringUtil.isBlank(url) || StringUtil.isBlank(otherUrl)){
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri otherUri = Uri.parse(otherUrl);
        // A null scheme or host returns false. Ports are compared as Uri.getPort returns them,
        // which is -1 when a URL has no port, so a URL without a port and one with an explicit
        // default port such as 80 do not match.
        return uri.getScheme() != null && uri.getScheme().equalsIgnoreCase(otherUri.getScheme())
                && uri.getHost() != null && uri.getHost().equalsIgnoreCase(otherUri.getHost())
                && uri.getPort() == otherUri.getPort();
    }


}
