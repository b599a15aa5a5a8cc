/*
 * Starts the app with a stored login and exercises the home screen's bottom bar: switching tabs by
 * the tag codes on the bar's items, the track point a tab click sends, the Back press exit prompt
 * and the unread message badge. Some tests rewrite the server's JSON data files in Host's
 * temporary copy, before launch or between steps, to set unread counts or the user's tabs. Each
 * wait uses host.run with a condition, because tab pages and the badge change only after server
 * calls and posted events.
 */
package com.rt.gmaid.main.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.message.fragment.MessageCenterFragment;
import com.rt.gmaid.main.report.fragment.ReportFragment;
import com.rt.gmaid.main.workbench.fragment.WorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home: the bottom bar's tabs, the message tab and its badge on the bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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
     * Ready once HomeActivity is current and its workbench page is the visible tab, the starting
     * state of every test below.
     */
    private HomeActivity launchHome() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && visible(WorkbenchFragment.class) != null, 5000);
        return (HomeActivity) host.current;
    }

    /**
     * Searches only inside the bottom nav widget, so a view with the same tag elsewhere on the
     * screen is not clicked.
     */
    private void tab(String code) {
        host.current.findViewById(R.id.wdg_bottom_nav).findViewWithTag(code).performClick();
    }

    /** The tab page now shown, if it is of that class. */
    private Fragment visible(Class<?> type) {
        // Tab pages that are not shown stay added but hidden, so both checks are needed to find
        // the page actually on screen; the result is null if that page is not of the given class.
        for (Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    private TextView badge() {
        return (TextView) host.current.findViewById(R.id.tv_nav_msg_num);
    }

    /**
     * Reads the server's private trackPoints list by reflection and copies it under the list's own
     * lock, so the caller iterates a snapshot and not the live list.
     */
    @SuppressWarnings("unchecked")
    private List<String> trackPoints() {
        try {
            java.lang.reflect.Field f = host.server.getClass().getDeclaredField("trackPoints");
            f.setAccessible(true);
            synchronized (f.get(host.server)) {
                return new ArrayList<>((List<String>) f.get(host.server));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets every message type's unread count in the stand-in's messageCenter data. */
    private void unread(String count) throws Exception {
        // The badge test changes this file between steps and expects the change to show, so each
        // later server call reads the new count.
        JsonObject file = host.server.dataFile("messageCenter");
        file.getAsJsonObject("body").getAsJsonArray("iconList")
                .forEach(icon -> icon.getAsJsonObject().addProperty("unreadMsgNum", count));
        Files.write(new File(host.data, "messageCenter.json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void tabsShowTheirPageLogTheClickAndBackAsksAgain() {
        launchHome();
        // All four bar titles must be on screen right after launch.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("工作台", "报表", "消息", "我的")));

        tab("070000");
        host.run(() -> visible(ReportFragment.class) != null && host.texts().contains("优鲜销售日报"), 5000);
        assertEquals(null, visible(WorkbenchFragment.class));
        // Waits for a track point with id 106074 that names the report tab, since the point may
        // reach the server after the tab page shows.
        host.run(() -> trackPoints().stream().anyMatch(p -> p.contains("\"106074\"") && p.contains("报表")), 5000);
        String point = trackPoints().stream().filter(p -> p.contains("\"106074\"")).findFirst().get();
        assertTrue(point, point.contains("\"col_position\":\"报表\"") && point.contains("\"page_id\":\"22\""));

        // The first Back press only shows the prompt toast and must not finish the home screen.
        host.current.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出店总参谋", ShadowToast.getTextOfLatestToast());
        assertFalse(host.current.isFinishing());
    }

    @Test
    public void messageTabShowsTheCenterAndTheBarBadgesTheUnreadCount() {
        launchHome();
        // The workbench's load posts RefreshMsgCountEvent; the count is the stand-in's 5 + 3 + 2.
        host.run(() -> badge().getVisibility() == View.VISIBLE, 5000);
        assertEquals("10", badge().getText().toString());

        // 030000 is the message tab; its page lists the message types from messageCenter.
        tab("030000");
        host.run(() -> visible(MessageCenterFragment.class) != null && host.texts().contains("商品缺货预警"), 5000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("消息中心", "作业监控预警", "B2B拣配预警")));
    }

    @Test
    public void badgeShows99PlusPast99AndHidesAtZero() throws Exception {
        // With the three message types in the data, 40 each sums to 120, which is past 99, so the
        // badge must read 99+.
        unread("40");
        launchHome();
        host.run(() -> badge().getVisibility() == View.VISIBLE, 5000);
        assertEquals("99+", badge().getText().toString());

        // A total of zero must hide the badge (GONE), not show 0.
        unread("0");
        tab("040000");
        // The personal page's load posts the event again.
        host.run(() -> badge().getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, badge().getVisibility());
    }

    @Test
    public void theWorkbenchCodeAsTabAndDefaultPageOpensTheWorkbench() throws Exception {
        // Both calls that return the user are changed, so whichever one the launch uses gives the
        // same tabs.
        for (String call : new String[]{"login", "getUserByToken"}) {
            JsonObject file = host.server.dataFile(call);
            JsonObject user = file.getAsJsonObject("body");
            // Giving the first tab and the default page the code 010000 must still open the
            // workbench page.
            user.getAsJsonArray("workbenchTab").get(0).getAsJsonObject().addProperty("tabCode", "010000");
            user.getAsJsonObject("defaultPage").addProperty("dataId", "010000");
            Files.write(new File(host.data, call + ".json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
        }
        launchHome();
        assertNotNull(visible(WorkbenchFragment.class));
    }
}
