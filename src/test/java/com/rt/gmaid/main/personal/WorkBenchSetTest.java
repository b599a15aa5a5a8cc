/*
 * Checks the workbench setting: module and item switches, how one change spreads to the other
 * rows, and the states kept across reopening. It also checks that switched-off entries are gone
 * from the workbench after a pull to refresh. switchAndWait waits for both the expected states and
 * the LoadingDialog being gone, so each tap starts from the screen the last answer left.
 */
package com.rt.gmaid.main.personal;

import android.app.Activity;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.personal.activity.WorkBenchSetActivity;
import com.rt.gmaid.main.transport.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The workbench setting (工作台设置), from the personal page's row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WorkBenchSetTest {
    /**
     * By the expected maps, 订单播报 is a module whose items are 全渠道, 优鲜 and 淘鲜达, and 时效分析 is a module
     * over 拣货时效 and the 配送时效 row, which is not read here.
     */
    private static final String[] ROWS = {"订单播报", "全渠道", "优鲜", "淘鲜达", "时效分析", "拣货时效"};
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
     * Pairs flags with ROWS by position; at least ROWS.length flags are needed.
     */
    private static Map<String, Boolean> states(boolean... v) {
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (int i = 0; i < ROWS.length; i++) m.put(ROWS[i], v[i]);
        return m;
    }

    /**
     * Must be called while the personal page is showing, since it taps that page's row.
     */
    private void open() {
        Ui.tap(host, "工作台设置");
        host.run(() -> host.current instanceof WorkBenchSetActivity && host.texts().contains("订单播报"), 10000);
    }

    private void switchAndWait(String row, Map<String, Boolean> expected) {
        Switches.tap(host, row);
        // Until the answer has come and hidden the loading, so the next tap starts from it.
        host.run(() -> Switches.states(host, ROWS).equals(expected)
                && host.current.getFragmentManager().findFragmentByTag("LoadingDialog") == null, 10000);
        // Repeats the waited-for condition, so a mismatch fails here with both maps shown.
        assertEquals(expected, Switches.states(host, ROWS));
    }

    @Test
    public void moduleAndItemSwitchesFollowTheRulesAreSavedAndShownAgainOnReopening() {
        host.storeUser();
        Activity personal = PersonalTest.openPersonal(host);
        open();
        // On first opening every switch is on.
        assertEquals(states(true, true, true, true, true, true), Switches.states(host, ROWS));

        // A module switch turns the module and all its items.
        switchAndWait("订单播报", states(false, false, false, false, true, true));
        // An item on turns its module on; the other items stay as they were.
        switchAndWait("优鲜", states(true, false, true, false, true, true));
        // The last item of a module off turns the module off.
        switchAndWait("拣货时效", states(true, false, true, false, true, false));
        // 配送时效 is not in ROWS, so its own state is not compared; with 拣货时效 already off, turning it
        // off leaves 时效分析 with no item on, so that module goes off too.
        switchAndWait("配送时效", states(true, false, true, false, false, false));

        Ui.back(host, personal);
        open();
        // The reopened screen must show the states left by the last change.
        assertEquals(states(true, false, true, false, false, false), Switches.states(host, ROWS));
    }

    @Test
    public void switchedOffModulesAndRowsLeaveTheWorkbenchAfterAPullDown() {
        host.storeUser();
        Activity home = PersonalTest.openPersonal(host);
        open();
        Switches.tap(host, "业绩排行");
        // 业绩排行 is not in ROWS, so it is waited on by itself, together with the loading being gone.
        host.run(() -> !Switches.of(host, "业绩排行").isChecked()
                && host.current.getFragmentManager().findFragmentByTag("LoadingDialog") == null, 10000);
        // 淘鲜达 off leaves its module 订单播报 on, since 全渠道 and 优鲜 stay on.
        switchAndWait("淘鲜达", states(true, true, true, false, true, true));

        Ui.back(host, home);
        Ui.tap(host, "工作台");
        host.run(() -> host.texts().contains("订单播报"), 10000);
        // The pull on rlv_module refreshes the workbench list; the wait ends once the switched-off
        // 业绩排行 is gone.
        Ui.pull(home.findViewById(R.id.rlv_module));
        host.run(() -> Ui.find(host, "业绩排行") == null, 10000);
        assertNull(Ui.find(host, "业绩排行"));
        assertNull(Ui.find(host, "淘鲜达"));
        // Rows still switched on remain on the workbench.
        assertNotNull(Ui.find(host, "优鲜"));
        assertNotNull(Ui.find(host, "时效分析"));
    }
}
