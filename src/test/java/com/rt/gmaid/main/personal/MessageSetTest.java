/*
 * Checks the message subscriptions, starting from the module list reached through the personal
 * page and then the stock-out module's detail. It flips switches and checks how each change
 * spreads to the other rows. It then goes back and reopens the detail to see the states kept.
 * switchAndWait taps through Switches and waits for the redrawn states, so each step starts from
 * the screen the previous answer left.
 */
package com.rt.gmaid.main.personal;

import android.app.Activity;

import com.rt.gmaid.Host;
import com.rt.gmaid.main.personal.activity.MessageSetActivity;
import com.rt.gmaid.main.personal.activity.MessageSetDetailActivity;
import com.rt.gmaid.main.transport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message subscriptions (消息设置), from the personal page's row, and a module's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessageSetTest {
    /**
     * Row names in the order the expected maps and Switches.states read them: the push switch, the
     * all-classes switch, then single classes.
     */
    private static final String[] ROWS = {"接收缺货预警推送", "全部课别", "蔬菜课", "水果课", "面包课"};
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
     * Pairs the flags with ROWS by position, so states(true, false, false, false, false) means
     * only the push is on; one flag is needed per row.
     */
    private static Map<String, Boolean> states(boolean push, boolean all, boolean veg, boolean fruit, boolean bread) {
        Map<String, Boolean> m = new LinkedHashMap<>();
        boolean[] v = {push, all, veg, fruit, bread};
        for (int i = 0; i < ROWS.length; i++) m.put(ROWS[i], v[i]);
        return m;
    }

    private void openStockoutModule() {
        Ui.tap(host, "商品缺货预警");
        // Waits for 面包课, the last row, so every row is drawn before states are read.
        host.run(() -> host.current instanceof MessageSetDetailActivity && Ui.find(host, "面包课") != null, 10000);
    }

    /** Taps a row's switch and waits until the screen is redrawn from the server's answer as expected. */
    private void switchAndWait(String row, Map<String, Boolean> expected) {
        Switches.tap(host, row);
        host.run(() -> Switches.states(host, ROWS).equals(expected), 10000);
        // Repeats the waited-for condition, so a mismatch fails here with both maps shown.
        assertEquals(expected, Switches.states(host, ROWS));
    }

    @Test
    public void aModulesSwitchesFollowTheRulesAreSavedAndShownAgainOnReopening() {
        host.storeUser();
        PersonalTest.openPersonal(host);
        Ui.tap(host, "消息设置");
        host.run(() -> host.current instanceof MessageSetActivity && host.texts().contains("B2B拣配预警"), 10000);
        // Kept so Ui.back can return to the module list before the detail is reopened.
        Activity modules = host.current;
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(
                "商品缺货预警", "门店商品缺货或即将缺货时提醒", "作业监控预警", "B2B拣配预警")));

        openStockoutModule();
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("商品缺货预警", "门店商品缺货或即将缺货时提醒")));
        // On first opening every switch is on.
        assertEquals(states(true, true, true, true, true), Switches.states(host, ROWS));

        // "全部课别" turns every class off, not the push.
        switchAndWait("全部课别", states(true, false, false, false, false));
        // One class on turns "全部课别" back on.
        switchAndWait("水果课", states(true, true, false, true, false));
        // The push turns only itself.
        switchAndWait("接收缺货预警推送", states(false, true, false, true, false));

        Ui.back(host, modules);
        openStockoutModule();
        // The reopened detail must show the states left by the last change, which shows the three
        // changes were kept.
        assertEquals(states(false, true, false, true, false), Switches.states(host, ROWS));
    }
}
