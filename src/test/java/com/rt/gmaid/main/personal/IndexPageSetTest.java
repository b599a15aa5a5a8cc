/*
 * Drives the default-home-page setting end to end, starting from a stored user and the personal
 * page's row. It flips one page's switch, then checks the request that was kept, the switches
 * redrawn from the answer and the stored user's default page. It then checks that a fresh launch
 * of Home shows the report page. Each test gets a new Host in setUp and stops it in tearDown, so
 * nothing carries between tests.
 */
package com.rt.gmaid.main.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.rt.gmaid.Host;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.personal.activity.IndexPageSetActivity;
import com.rt.gmaid.main.report.fragment.ReportFragment;
import com.rt.gmaid.main.transport.Ui;
import com.rt.gmaid.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The default home page setting (默认首页设置), from the personal page's row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IndexPageSetTest {
    /**
     * The four page names, in the order used to build and compare the switch maps; LinkedHashMap
     * keeps this order, so a failing assertion lists the pages the same way.
     */
    private static final String[] PAGES = {"工作台", "报表", "消息", "我的"};
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Builds the expected state with exactly one page on, e.g. only("报表") gives {工作台=false,
     * 报表=true, 消息=false, 我的=false}.
     */
    private static Map<String, Boolean> only(String on) {
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (String p : PAGES) m.put(p, p.equals(on));
        return m;
    }

    @Test
    public void aSwitchMakesThatPageTheOnlyDefaultAndHomeNextOpensOnIt() {
        host.storeUser();
        PersonalTest.openPersonal(host);
        Ui.tap(host, "默认首页设置");
        host.run(() -> host.current instanceof IndexPageSetActivity && host.texts().contains("报表"), 10000);
        Activity settings = host.current;
        // Before any tap, only 工作台 is on.
        assertEquals(only("工作台"), Switches.states(host, PAGES));

        Switches.tap(host, "报表");
        // Waits for both the kept setDefaultHomePage request and the redrawn switches, since the
        // request alone does not show that its answer has been applied.
        host.run(() -> Ui.kept(host, "setDefaultHomePage") != null && Switches.states(host, PAGES).equals(only("报表")), 10000);

        // The whole list went to the server, redrawn from its answer, and the user now starts on it.
        JsonElement sent = Ui.kept(host, "setDefaultHomePage").getAsJsonObject().get("contentList");
        // All four pages are sent, not only the one switched.
        assertEquals(4, sent.getAsJsonArray().size());
        assertEquals(only("报表"), Switches.states(host, PAGES));
        // The stored user's default page now carries 070000, the same tag ReportTest clicks in the
        // bottom navigation to reach the report page.
        assertEquals("070000", PreferencesUtil.getUserInfo().getDefaultPage().getDataId());

        settings.finish();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && host.texts().contains("报表"), 10000);
        boolean reportShown = false;
        // Fragments can be in the manager while hidden, so a ReportFragment only counts when
        // isVisible() is also true.
        for (Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            reportShown |= f instanceof ReportFragment && f.isVisible();
        }
        assertTrue("Home did not open on the report page", reportShown);
    }
}
