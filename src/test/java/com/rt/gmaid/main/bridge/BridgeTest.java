/*
 * Drives the app from the launcher to the web report screen with a stored login. It then calls the
 * page's bridge handlers directly through the registered JavaScript interface object and checks
 * what each one changes on the screen or sends back to the page. After each handler call the main
 * looper is idled, so work the handler queued there has run before the checks. An area pick goes
 * through AreaActivity, and returnTo hands its result back to the screen that started it. Each
 * test gets its own Host, which is stopped afterwards.
 */
package com.rt.gmaid.main.bridge;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.workbench.activity.AreaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen: a report row opens its link, and the page's bridge calls reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        // Stops the server this test's Host started; the next test's Host starts its own on a new
        // port.
        host.stop();
    }

    @Test
    public void reportRowOpensPageAndPageActionsReachScreen() {
        // The token is kept so the cookie check below can prove the stored login reaches the page
        // as dz_auth_token.
        String token = host.storeUser().getToken();
        host.launch();
        // The dashboard stores the default area (上海浦东店, S001).
        host.run(() -> host.current instanceof HomeActivity && host.texts().contains("订单播报"), 8000);
        // 070000 is the bar item code that opens the report list, the same code HomeTest uses for
        // its report tab.
        host.current.getWindow().getDecorView().findViewWithTag("070000").performClick();
        host.run(() -> host.texts().contains("优鲜销售日报"), 5000);
        ListView rows = host.current.findViewById(R.id.lv_report);
        // Clicking with the first row's view, position 0 and its id acts like a tap on the first
        // report row, which opens BridgeActivity.
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
        host.run(() -> host.current instanceof BridgeActivity, 5000);

        Activity bridge = host.current;
        WebView web = bridge.findViewById(R.id.wv_content);
        ShadowWebView page = shadowOf(web);
        // The expected URL is built from the server's own URL, so the check holds whatever port
        // the server was given.
        assertEquals(host.server.url() + "pages/report.html?code=011100&r=1", page.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        FnBridgeObjectHelper fn = (FnBridgeObjectHelper) page.getJavascriptInterface(BridgeActivity.JS_BRIDGE_NAME);

        // The answer is evaluated as onCallback("...") with the cookie JSON as a quoted string,
        // which is why the parts below carry backslash-escaped quotes.
        fn.callHandler("getCookie", null, "onCookie");
        Host.idle();
        String cookie = page.getLastEvaluatedJavascript();
        assertTrue(cookie, cookie.startsWith("onCookie(\"{"));
        // Each part includes the escaped quotes around key and value, so the wrong value under a
        // right key fails.
        for (String part : new String[]{"dz_udid", "\\\"dz_auth_token\\\":\\\"" + token, "\\\"dz_mem_guid\\\":\\\"zhangwei01",
                "\\\"dz_area_type\\\":\\\"store", "\\\"dz_area_code\\\":\\\"S001", "\\\"dz_area_name\\\":\\\"上海浦东店"}) {
            assertTrue(cookie, cookie.contains(part));
        }
        // A link on the opened page's host stays here; one elsewhere opens in the browser, and a page
        // elsewhere that still calls the bridge gets no login values.
        String opened = page.getLastLoadedUrl();
        String foreign = "https://other.example/page.html";
        // false lets the WebView follow a link on the opened page's host itself; true means the
        // screen handled the link, here by starting an intent whose data is the foreign URL.
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, host.server.url() + "pages/report.html?detail=1"));
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, foreign));
        assertEquals(foreign, shadowOf(bridge).getNextStartedActivity().getDataString());
        web.loadUrl(foreign);
        // With a foreign URL loaded, getCookie must evaluate nothing, so the last evaluated script
        // must still be the earlier onCookie call.
        fn.callHandler("getCookie", null, "onForeignCookie");
        Host.idle();
        assertEquals(cookie, page.getLastEvaluatedJavascript());
        // Loading the report URL again puts the page back on its own host before the handlers
        // below run.
        web.loadUrl(opened);

        fn.callHandler("setTitle", "{\"title\":\"销售日报\"}", null);
        Host.idle();
        assertEquals("销售日报", ((TextView) bridge.findViewById(R.id.tv_title)).getText().toString());

        // State 1 must add a fragment tagged LoadingDialog, and state 0 must remove it.
        fn.callHandler("setLoadingState", "{\"state\":\"1\"}", null);
        Host.idle();
        assertNotNull(loading(bridge));
        fn.callHandler("setLoadingState", "{\"state\":\"0\"}", null);
        Host.idle();
        assertNull(loading(bridge));

        // Both directions are checked, so a handler that always sets the same orientation fails.
        fn.callHandler("setScreenOrientation", "{\"orientation\":\"landscape\"}", null);
        Host.idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, bridge.getRequestedOrientation());
        fn.callHandler("setScreenOrientation", "{\"orientation\":\"portrait\"}", null);
        Host.idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, bridge.getRequestedOrientation());

        // The area chip: tapping it opens the picker, and the pick goes to the chip and the page.
        fn.callHandler("setAreaSelect", "{\"areaName\":\"上海浦东店\",\"areaCode\":\"S001\",\"areaType\":\"store\"}", "onArea");
        Host.idle();
        // setAreaSelect must make the area chip visible with the given name; a tap on the chip
        // then opens AreaActivity.
        View chip = bridge.findViewById(R.id.ll_area);
        assertEquals(View.VISIBLE, chip.getVisibility());
        assertEquals("上海浦东店", ((TextView) bridge.findViewById(R.id.tv_area)).getText().toString());
        chip.performClick();
        host.run(() -> host.current instanceof AreaActivity && host.texts().contains("常州武进店（S014）"), 5000);
        ((View) find(host.current.getWindow().getDecorView(), "常州武进店（S014）").getParent()).performClick();
        // The test's host does not pass results back on its own, so returnTo delivers the picker's
        // result to the bridge screen.
        returnTo(bridge);
        assertEquals("常州武进店", ((TextView) bridge.findViewById(R.id.tv_area)).getText().toString());
        // The pick goes to the page's onArea callback as JSON with areaCode, areaName and areaType
        // in that order, escaped the same way as the cookie.
        assertEquals("onArea(\"{\\\"areaCode\\\":\\\"S014\\\",\\\"areaName\\\":\\\"常州武进店\\\",\\\"areaType\\\":\\\"store\\\"}\")",
                page.getLastEvaluatedJavascript());
        // immediate: the picker opens at once (a page may leave out the callback).
        fn.callHandler("setAreaSelect", "{\"areaName\":\"常州武进店\",\"immediate\":true}", null);
        // With immediate true the picker starts without a chip tap, even though the callback is
        // null.
        host.run(() -> host.current instanceof AreaActivity, 5000);
        assertTrue(host.current instanceof AreaActivity);
        // Finishing without a pick still goes through returnTo, which also makes the bridge screen
        // current again.
        host.current.finish();
        returnTo(bridge);

        // setHistoryGoBack: Back walks the page's history before it leaves the screen.
        // The page's history, as a real WebView keeps it: the loaded page, then a link followed in it.
        page.pushEntryToHistory(page.getLastLoadedUrl());
        // These two entries give the WebView exactly one step back.
        page.pushEntryToHistory(host.server.url() + "pages/report.html?code=011100&r=1&detail=1");
        fn.callHandler("setHistoryGoBack", null, null);
        Host.idle();
        // After setHistoryGoBack, Back must go back in the page and leave the screen open.
        bridge.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(bridge.isFinishing());
        // The one back step is used up, so this Back must finish the screen.
        bridge.onBackPressed();
        assertTrue(bridge.isFinishing());
    }

    /**
     * Idles first so that a queued fragment add or remove has taken effect; null means no
     * LoadingDialog fragment is attached.
     */
    private static Fragment loading(Activity activity) {
        Host.idle();
        return activity.getFragmentManager().findFragmentByTag("LoadingDialog");
    }

    /** Hands the finished current screen's result to the screen that started it, as the system does. */
    private void returnTo(Activity caller) {
        // Only a finishing screen may be returned from. Its start intent, result code and result
        // data reach caller as an activity result, and caller becomes current again so that
        // texts() and later runs look at it.
        Activity finished = host.current;
        assertTrue(finished.isFinishing());
        ShadowActivity s = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        host.current = caller;
        Host.idle();
    }

    /**
     * Depth-first search in view order for the first TextView whose text matches exactly, hidden
     * views included, unlike Host.texts; it returns null when none matches.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
