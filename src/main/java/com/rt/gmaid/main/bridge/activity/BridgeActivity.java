package com.rt.gmaid.main.bridge.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.google.gson.Gson;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.main.bridge.FnBridgeObjectHelper;
import com.rt.gmaid.main.bridge.contract.IBridgeContract;
import com.rt.gmaid.main.bridge.listener.IBridgeListener;
import com.rt.gmaid.main.bridge.presenter.BridgePresenter;
import com.rt.gmaid.main.bridge.vo.SetAreaSelectVo;
import com.rt.gmaid.main.bridge.vo.SetLoadingStateVo;
import com.rt.gmaid.main.bridge.vo.SetScreenOrientationVo;
import com.rt.gmaid.main.bridge.vo.SetTitleVo;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.listener.IAreaSelectListener;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * Web page screen. The page talks to the app through the JavaScript object named
 * JS_BRIDGE_NAME (window.FnBridge.callHandler(actionId, param, callBackFn)); FnBridgeObjectHelper
 * forwards each call here on the main thread. The page can set the header title, the loading
 * indicator, the screen orientation and an area selector in the header, read the login cookie
 * values (a page on the opened URL's scheme, host and port only), and make Back walk its history.
 */
public class BridgeActivity extends BaseActivity<IBridgeContract.IPresenter>
        implements IBridgeContract.IView, IBridgeListener, IAreaSelectListener {

    public static final String EXTRA_URL = "url";
    /**
     * Name of the JavaScript object that pages call.
     */
    public static final String JS_BRIDGE_NAME = "FnBridge";
    /**
     * The area result is accepted only for this request code paired with RESULT_CODE_CHECK_AREA,
     * the code AreaActivity returns a pick with.
     */
    public static final int REQUEST_CODE_CHECK_AREA = 11;
    public static final int RESULT_CODE_CHECK_AREA = 1;

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    @BindView(R.id.wv_content)
    protected WebView mContentWv;

    /**
     * Set once the page asks for it; then Back goes back in the page history while there is one.
     */
    private boolean mHistoryGoBack = false;

    public static Intent newIntent(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.bridge_activity;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The title stays empty until the page sets one.
        mHeadTitleWdg.init(new HeadTitleVo(""));
        mHeadTitleWdg.setAreaSelectListener(this);

        WebSettings settings = mContentWv.getSettings();
        settings.setJavaScriptEnabled(true);
        // Links on the shown page's scheme, host and port open inside this WebView, so the page history
        // stays here; a page elsewhere opens in an outside browser, away from the bridge.
        mContentWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (BridgePresenter.isSameOrigin(url, view.getUrl())) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        mContentWv.addJavascriptInterface(new FnBridgeObjectHelper(this), JS_BRIDGE_NAME);

        Bundle bundle = getIntent().getExtras();
        // The presenter loads this URL on start().
        if (bundle != null) {
            String url = bundle.getString(EXTRA_URL);
            if (StringUtil.isNotBlank(url)) {
                mPresenter.setTargetUrl(url);
            }
        }
    }

    @Override
    public IBridgeContract.IPresenter getPresenter() {
        return new BridgePresenter();
    }

    @Override
    public void loadUrl(String url) {
        mContentWv.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return mContentWv.getUrl();
    }

    /**
     * Runs callbackFn(value1, value2, …) in the page. Each value is passed as a JavaScript string
     * literal (JSON-quoted), so JSON text arrives as a string the page can JSON.parse.
     */
    @Override
    public void callback(String callbackFn, String... returnValues) {
        if (StringUtil.isBlank(callbackFn)) {
            return;
        }
        Gson gson = new Gson();
        StringBuilder script = new StringBuilder(callbackFn).append("(");
        if (returnValues != null) {
            for (int i = 0; i < returnValues.length; i++) {
                if (i > 0) {
                    script.append(",");
                }
                script.append(gson.toJson(returnValues[i]));
            }
        }
        script.append(")");
        mContentWv.evaluateJavascript(script.toString(), null);
    }

    /**
     * A non-blank isOnlyStoreArea is passed on as the header's selectable flag, as on the job
     * monitor screen; otherwise the saved default area decides.
     */
    @Override
    public void showAreaSelectName(String text, String isOnlyStoreArea, String functionCode) {
        if (StringUtil.isNotBlank(isOnlyStoreArea)) {
            mHeadTitleWdg.setAreaSelect(text, isOnlyStoreArea, functionCode);
        } else {
            mHeadTitleWdg.setAreaSelect(text);
        }
    }

    /**
     * Opens the area picker on the current area. isOnlyStoreArea "1" asks for stores only; the
     * pick comes back in onActivityResult.
     */
    @Override
    public void toAreaSelect(SetAreaSelectVo setAreaSelectVo) {
        String queryType = Constant.AreaQueryType.AREA;
        String areaCode = null;
        String areaType = null;
        String functionCode = null;
        if (setAreaSelectVo != null) {
            if ("1".equals(setAreaSelectVo.getIsOnlyStoreArea())) {
                queryType = Constant.AreaQueryType.STORE;
            }
            areaCode = setAreaSelectVo.getAreaCode();
            areaType = setAreaSelectVo.getAreaType();
            functionCode = setAreaSelectVo.getFunctionCode();
        }
        Intent intent = AreaActivity.newIntent(this, queryType, areaCode, areaType, functionCode);
        startActivityForResult(intent, REQUEST_CODE_CHECK_AREA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHECK_AREA && resultCode == RESULT_CODE_CHECK_AREA && data != null) {
            Bundle bundle = data.getExtras();
            String areaName = bundle.getString(AreaActivity.EXTRA_AREA_NAME);
            String areaCode = bundle.getString(AreaActivity.EXTRA_AREA_CODE);
            String areaTypeCode = bundle.getString(AreaActivity.EXTRA_AREA_TYPE_CODE);
            mPresenter.setCheckAreaCode(areaName, areaCode, areaTypeCode);
        }
    }

    @Override
    public void clickAreaSelect() {
        mPresenter.loadAreaSelect();
    }

    @Override
    public void getCookie(String callBackFn) {
        mPresenter.loadCookie(callBackFn);
    }

    @Override
    public void setTitle(SetTitleVo setTitleVo) {
        if (setTitleVo != null) {
            mHeadTitleWdg.setTitle(setTitleVo.getTitle());
        }
    }

    @Override
    public void setLoadingState(SetLoadingStateVo setLoadingStateVo) {
        if (setLoadingStateVo != null && "1".equals(setLoadingStateVo.getState())) {
            LoadingHelper.getInstance().showLoading();
        } else {
            LoadingHelper.getInstance().hideLoading();
        }
    }

    @Override
    public void setScreenOrientation(SetScreenOrientationVo setScreenOrientationVo) {
        if (setScreenOrientationVo == null) {
            return;
        }
        if (Constant.ScreenOrientation.LANDSCAPE.equals(setScreenOrientationVo.getOrientation())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (Constant.ScreenOrientation.PORTRAIT.equals(setScreenOrientationVo.getOrientation())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setAreaSelect(SetAreaSelectVo setAreaSelectVo, String callBackFn) {
        mPresenter.initAreaSelect(setAreaSelectVo, callBackFn);
    }

    @Override
    public void setHistoryGoBack() {
        mHistoryGoBack = true;
    }

    @Override
    public void onBackPressed() {
        if (mHistoryGoBack && mContentWv.canGoBack()) {
            mContentWv.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
