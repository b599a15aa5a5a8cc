/*
 * Tests the message center and its warning lists under Robolectric with a new Host per test.
 * Screens are reached through Home's bottom-bar tags or the personal page's message row. Rows and
 * menu items are tapped through their adapters, and results are read from screen texts, unread
 * badges and two private server fields read by reflection: trackPoints for logged taps, and kept,
 * keyed by call name. Some tests rewrite a server data file before launch, or point a call's URL
 * at login through ApiUrlInterceptor.apiUrlsMap, to get an empty center, a missing menu or a
 * refused answer.
 */
package com.rt.gmaid.main.message;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.data.api.ApiUrlInterceptor;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.message.activity.MessageCenterActivity;
import com.rt.gmaid.main.message.activity.StockoutWarningActivity;
import com.rt.gmaid.main.message.fragment.MessageCenterFragment;
import com.rt.gmaid.main.personal.fragment.PersonalFragment;
import com.rt.gmaid.main.workbench.activity.StockoutDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message center (personal page's row, Home's message tab) and the warning message lists. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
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
     * Set by launchHome and kept after other screens open, so Home's badge can still be read while
     * the message center is in front.
     */
    private HomeActivity home;

    private void launchHome() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity, 5000);
        home = (HomeActivity) host.current;
    }

    private void tab(String code) {
        // Bottom-bar items are found by tag: the tests use 040000 for the personal page and 030000
        // for the message tab.
        host.current.findViewById(R.id.wdg_bottom_nav).findViewWithTag(code).performClick();
    }

    /** A view of the shown tab page of that class (hidden pages have views with the same ids). */
    private View pageView(Class<?> page, int id) {
        for (Fragment f : ((HomeActivity) host.current).getSupportFragmentManager().getFragments()) {
            // Returns the first matching fragment's view lookup, which is null for an id it lacks;
            // a page that is not attached fails the test with its class.
            if (page.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no page " + page);
    }

    /** Message center from the personal page's message row. */
    private Activity openCenter() {
        launchHome();
        tab("040000");
        host.run(() -> host.texts().contains("退出登录"), 5000);
        pageView(PersonalFragment.class, R.id.rl_msg).performClick();
        host.run(() -> host.current instanceof MessageCenterActivity && host.texts().contains("商品缺货预警"), 5000);
        return host.current;
    }

    /** Taps the row at that adapter position of a list, as a finger would. */
    private static void tapRow(ListView list, int position) {
        // getView builds a fresh row with no recycled view; the position is passed as both
        // position and id, and the row is never attached to the list.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Opens the title bar's "more" menu and taps the item with that title. */
    private void menu(View screen, String title) {
        screen.findViewById(R.id.ll_more).performClick();
        Host.idle();
        // The menu is a PopupWindow, so it is taken from the application's shadow as the latest
        // one shown rather than from the screen's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView().findViewById(R.id.lv_more);
        // Each row is built fresh to read its title; the first row with a matching title is
        // clicked, and no match fails the test.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            View item = items.getAdapter().getView(i, null, items);
            if (title.equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                items.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private Object serverField(String name) {
        try {
            // The server's fields are private; any lookup failure is rethrown unchecked, so
            // callers need no throws clause.
            java.lang.reflect.Field f = host.server.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(host.server);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private List<String> trackPoints() {
        List<String> points = (List<String>) serverField("trackPoints");
        // The copy is made while holding the list's monitor, which keeps the read consistent with
        // writers that lock the same list.
        synchronized (points) {
            return new ArrayList<>(points);
        }
    }

    private boolean tracked(String pageCol, String pageId) {
        // Matches each point's raw JSON text for both "page_col":"x" and "page_id":"y" as
        // substrings, so key order and other fields don't matter; tracked("106070", "19") needs
        // both pairs in one point.
        return trackPoints().stream().anyMatch(p -> p.contains("\"page_col\":\"" + pageCol + "\"") && p.contains("\"page_id\":\"" + pageId + "\""));
    }

    @SuppressWarnings("unchecked")
    private boolean kept(String call) {
        // True when the server's kept map has an entry under that key; delAllMsg/0 shows a key can
        // carry a path part.
        return ((Map<String, ?>) serverField("kept")).containsKey(call);
    }

    private List<String> unreadBadges() {
        // getRefreshableView gives the ListView inside the pull-to-refresh wrapper, whose adapter
        // rows are read.
        ListView list = ((PullToRefreshListView) host.current.findViewById(R.id.rlv_msg)).getRefreshableView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView num = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_msg_num);
            // A hidden badge counts as an empty string, so a fully read list of three rows
            // compares equal to three empty strings.
            out.add(num.getVisibility() == View.VISIBLE ? num.getText().toString() : "");
        }
        return out;
    }

    @Test
    public void centerShowsEachTypeAndMarkAllReadClearsTheBadgesHomeToo() {
        Activity center = openCenter();
        TextView homeBadge = (TextView) home.findViewById(R.id.tv_nav_msg_num);
        host.run(() -> "10".equals(homeBadge.getText().toString()), 5000); // the count comes by its own call
        assertEquals("10", homeBadge.getText().toString());
        // The row badges 5, 3 and 2 checked below add up to the 10 on Home's badge.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("消息中心", "商品缺货预警", "置顶",
                "红富士苹果 约500g 可用库存仅剩3件", "作业监控预警", "B2B拣配预警")));
        assertEquals(Arrays.asList("5", "3", "2"), unreadBadges());

        // After all are marked read, the server must have kept setAllRead and every row badge must
        // be hidden.
        menu(center.getWindow().getDecorView(), "全部已读");
        host.run(() -> unreadBadges().equals(Arrays.asList("", "", "")), 5000);
        assertTrue(kept("setAllRead"));
        assertEquals(Arrays.asList("", "", ""), unreadBadges());
        // The reload posts RefreshMsgCountEvent, and Home's badge follows.
        host.run(() -> homeBadge.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, homeBadge.getVisibility());
    }

    @Test
    public void warningListShowsTheTypesMessagesOpensOneAndDeleteAllEmptiesIt() {
        Activity center = openCenter();
        // Row 0 is the stock-out warning type; opening it logs page_col 106070 with page_id 19.
        tapRow(((PullToRefreshListView) center.findViewById(R.id.rlv_msg)).getRefreshableView(), 0);
        host.run(() -> host.current instanceof StockoutWarningActivity && host.texts().contains("红富士苹果 约500g"), 5000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("商品缺货预警消息", "水果课缺货预警", "10020011", "水果课")));
        assertTrue(tracked("106070", "19"));

        // The first message's goods card opens its stock-out goods and logs the tap.
        ListView list = ((PullToRefreshListView) host.current.findViewById(R.id.rlv_stockout_warning)).getRefreshableView();
        // Row 1 is the first message's goods card, since each message takes a head row and a body
        // row.
        tapRow(list, 1);
        Host.idle();
        // getNextStartedActivity takes the queued intent off the queue, and only its class name is
        // checked, since the tap does not move host.current.
        assertEquals(StockoutDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        host.run(() -> tracked("106072", "20"), 5000);
        assertTrue(tracked("106072", "20"));

        // Clearing sends delAllMsg/0, and the list then shows its empty-state text in place of the
        // goods.
        menu(host.current.getWindow().getDecorView(), "清空消息");
        host.run(() -> host.texts().contains("当前无商品缺货预警消息"), 5000);
        assertTrue(kept("delAllMsg/0"));
        assertFalse(host.texts().contains("红富士苹果 约500g"));
    }

    @Test
    public void emptyCenterSaysSoAndHidesTheMenu() throws Exception {
        // iconList is replaced with an empty array and the file is written before launch, so the
        // message tab loads an empty center.
        JsonObject file = host.server.dataFile("messageCenter");
        file.getAsJsonObject("body").add("iconList", new JsonArray());
        Files.write(new File(host.data, "messageCenter.json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));

        launchHome();
        tab("030000");
        host.run(() -> host.texts().contains("当前无任何消息"), 5000);
        assertTrue(host.texts().contains("当前无任何消息"));
        // With no messages, the tab's more menu is hidden.
        assertEquals(View.GONE, pageView(MessageCenterFragment.class, R.id.ll_more).getVisibility());
    }

    /** Scrolls the list to its last row, as a finger would, and lets it lay out. */
    private static void scrollToEnd(ListView list) {
        // Selecting the last row brings it into view, and 100 ms of looper time lets the list lay
        // out and pass the scroll on.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void monitorWarningsPageOnlyWhenScrolledToTheEndAndBackAsRootGoesHome() {
        launchHome();
        tab("030000");
        host.run(() -> host.texts().contains("作业监控预警"), 5000);
        tapRow(((PullToRefreshListView) pageView(MessageCenterFragment.class, R.id.rlv_msg)).getRefreshableView(), 1);
        host.run(() -> host.current instanceof StockoutWarningActivity && host.texts().contains("超时未拣货"), 5000);
        // A text warning and a picked-goods stock-out card.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("作业监控预警消息",
                "上海浦东店有2张拣货单超时未拣货，请及时处理", "上海青 300g", "冷冻区", "A-03-03", "刘洋")));

        // The first page only: its 10 messages (a head and a body row each) and the footer.
        ListView list = ((PullToRefreshListView) host.current.findViewById(R.id.rlv_stockout_warning)).getRefreshableView();
        host.run(null, 300);
        // 21 rows: 10 messages of two rows each, plus the footer.
        assertEquals(21, list.getCount());
        scrollToEnd(list);
        // The count reaching 30 after the scroll shows a second page was added; a second scroll
        // brings the no-more footer text into view.
        host.run(() -> list.getCount() == 30, 5000);
        scrollToEnd(list);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("上海浦东店有3个波次超时未打包，请及时处理", "没有更多了")));

        // Opened from a push, the list is the task's root: Back goes Home.
        shadowOf(host.current).setIsTaskRoot(true);
        // With the flag set, Back is expected to open Home rather than only closing the list.
        host.current.onBackPressed();
        host.run(() -> host.current instanceof HomeActivity, 5000);
        assertEquals(HomeActivity.class, host.current.getClass());
    }

    /** Sends that call to the stand-in's login, which refuses a request without the right code with an error code. */
    private static void refused(String call) {
        // Copies the login URL entry into the map under the call's key, so later requests for that
        // call reach login and get its code error.
        ApiUrlInterceptor.apiUrlsMap.put(call, ApiUrlInterceptor.apiUrlsMap.get("login"));
    }

    @Test
    public void refusedReadAllOrDeleteAllEndsTheLoading() {
        Activity center = openCenter();
        refused("setAllRead");
        menu(center.getWindow().getDecorView(), "全部已读");
        // The refused answer surfaces login's error toast, and the loading dialog must then be
        // gone.
        host.run(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The loading dialog is looked up in the platform fragment manager, not the support one.
        assertNull(center.getFragmentManager().findFragmentByTag("LoadingDialog"));

        tapRow(((PullToRefreshListView) center.findViewById(R.id.rlv_msg)).getRefreshableView(), 0);
        host.run(() -> host.current instanceof StockoutWarningActivity && host.texts().contains("红富士苹果 约500g"), 5000);
        // Clears the earlier toast, so the next wait needs a new toast from the refused delAllMsg.
        ShadowToast.reset();
        refused("delAllMsg");
        menu(host.current.getWindow().getDecorView(), "清空消息");
        host.run(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertNull(host.current.getFragmentManager().findFragmentByTag("LoadingDialog"));
        // A refused clear leaves the messages on screen.
        assertTrue(host.texts().contains("红富士苹果 约500g"));
    }

    @Test
    public void warningListWithoutAMenuListStillShowsItsMessages() throws Exception {
        JsonObject file = host.server.dataFile("getCommodityShortageWarningMsgList");
        // With ellipsisList removed from the answer, the list screen must still load and show its
        // messages.
        file.getAsJsonObject("body").remove("ellipsisList");
        Files.write(new File(host.data, "getCommodityShortageWarningMsgList.json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));

        Activity center = openCenter();
        tapRow(((PullToRefreshListView) center.findViewById(R.id.rlv_msg)).getRefreshableView(), 0);
        host.run(() -> host.current instanceof StockoutWarningActivity && host.texts().contains("红富士苹果 约500g"), 5000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("商品缺货预警消息", "红富士苹果 约500g")));
    }
}
