/*
 * Robolectric tests that drive the job monitor board as a user would, through a Screen bound to a
 * fresh Host for each test. Each test edits the served JSON data files before or after opening the
 * board, then polls what the foreground activity shows until it matches. A test needs its edits to
 * land before the request that should see them, so some tests edit before opening the board and
 * one edits only after it.
 */
package com.rt.gmaid.main.monitor;

import android.app.Activity;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.monitor.activity.JobMonitorActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderActivity;
import com.rt.gmaid.main.workbench.activity.AreaActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The job monitor board (作业监控), opened from the workbench's job monitor block: its modules, a
 * grid tap, the area picker before it when no store is the default, the area chip, the
 * business-type switch of the delivery-time row and the pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class JobMonitorTest {
    /**
     * Created anew in setUp and stopped in tearDown; its current activity is the window that every
     * Screen lookup searches.
     */
    private Host host;
    private Screen s;

    @Before
    public void setUp() {
        host = new Host();
        // Screen needs the host, and building it puts the instrumentation in touch mode before
        // anything is launched.
        s = new Screen(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void boardShowsItsModulesAndAGridTapOpensItsTargetWithALog() {
        s.openBoard();
        List<String> shown = Arrays.asList("上海浦东店", "数据每5分钟更新一次，点击数字查看明细", "作业进度", "25", "待生成波次",
                "超时预警", "缺货待盘点商品", "整合失败单", "配送时效监控", "全部", "较昨日", "较上周", "今日", "昨日", "1,260");
        // textsDown scrolls from the top to the end and collects every text, so modules below the
        // first screen count too; waitFor retries this until all are present or 8 s pass.
        s.waitFor(() -> s.textsDown().containsAll(shown));
        // The message is the collected text set, so a failure shows what the board did show.
        assertTrue(s.textsDown().toString(), s.textsDown().containsAll(shown));

        // textsDown leaves the list at its end, and scrollTo only scrolls downward, so the list
        // must go back to the top before searching for the cell.
        s.scrollToTop();
        s.scrollTo("整合失败单");
        s.tap("整合失败单");
        // Each retry scrolls further down before checking, because the row may appear only after
        // the tap has loaded or expanded its content.
        s.waitFor(() -> {
            s.scrollTo("拣货单");
            return s.shown("拣货单") != null;
        });
        s.tap("拣货单");
        s.waitFor(() -> host.current instanceof OverTimeUncombineOrderActivity);
        assertEquals(OverTimeUncombineOrderActivity.class, host.current.getClass());
        // The tracking post can arrive after the screen opens, so the test waits for the detail's
        // page_col value before reading the whole list.
        s.waitFor(() -> s.trackPoints().toString().contains("\"page_col\":\"15\""));
        String points = s.trackPoints().toString();
        // The board's value and the detail's value must both be among the tracked points.
        assertTrue(points, points.contains("\"page_col\":\"111019\"") && points.contains("\"page_col\":\"15\""));
    }

    @Test
    public void withoutADefaultAreaTheAreaPickerComesFirst() {
        // The workbench's answer names no default area, so none is stored.
        s.editBody("getUserWorkbench", body -> body.remove("defaultArea"));
        // These steps are done by hand rather than with openBoard, because openBoard waits for the
        // board and here the picker comes first.
        host.storeUser();
        host.launch();
        s.waitFor(() -> host.current instanceof HomeActivity && s.shown("订单播报") != null);
        s.scrollTo("作业监控");
        s.tap("作业监控");
        s.waitFor(() -> host.current instanceof AreaActivity && s.shown("常州武进店（S014）") != null);
        assertEquals(AreaActivity.class, host.current.getClass());

        s.tap("常州武进店（S014）");
        s.waitFor(() -> host.current instanceof JobMonitorActivity && s.shown("作业进度") != null);
        assertEquals(JobMonitorActivity.class, host.current.getClass());
        // The board's chip shows the store's name without the code in parentheses.
        assertNotNull(s.shown("常州武进店"));
    }

    @Test
    public void areaChipPicksAnotherStoreAndTheBoardReloads() {
        // The test expects the served answer to fill ${storeId} from the request, so the banner
        // shows which store the board asked for: S001 on the first load and S014 after the pick.
        s.editBody("queryJobMonitorAnalysis", body -> body.addProperty("topTip", "${storeId}的作业数据"));
        // The board is kept so that the picker's result can later be delivered to it by hand.
        Activity board = s.openBoard();
        assertNotNull(s.shown("S001的作业数据"));

        s.tap("上海浦东店");
        s.waitFor(() -> host.current instanceof AreaActivity && s.shown("常州武进店（S014）") != null);
        // The picker is kept so its result code and intent can be read after it finishes.
        Activity picker = host.current;
        s.tap("常州武进店（S014）");
        // Picking a row finishes the picker, but Robolectric does not deliver its result to the
        // board on its own.
        assertTrue(picker.isFinishing());
        // Back on the board, as the system returns there: the pick's result, then onResume.
        shadowOf(board).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Screen searches host.current, so it must point at the board again before the reload is
        // checked.
        host.current = board;
        // onResume is called after the result is delivered, in the order the system uses when it
        // returns to the board.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(board);
        s.waitFor(() -> s.shown("S014的作业数据") != null);
        assertNotNull(s.shown("S014的作业数据"));
        assertNotNull(s.shown("常州武进店"));
    }

    @Test
    public void deliveryTimeRowSwitchesBusinessTypeAndComparison() {
        // editFile changes the whole data file and not only its body, so that a byRequest section
        // can sit beside the default body.
        s.editFile("getTapeInfo", file -> {
            // A deep copy keeps the title change from also altering the default body.
            JsonObject youxian = file.getAsJsonObject("body").deepCopy();
            youxian.getAsJsonObject("tapeInfo").addProperty("title", "优鲜配送时效");
            JsonObject bodies = new JsonObject();
            bodies.add("1", youxian);
            JsonObject by = new JsonObject();
            by.addProperty("field", "businessType");
            by.add("bodies", bodies);
            // With field businessType, a request with businessType 1 is expected to get the copied
            // body under key "1", and any other request the default body.
            file.add("byRequest", by);
        });
        s.openBoard();
        s.scrollTo("全部");
        s.tap("全部");
        // The business-type choices open in a PopupWindow, which Robolectric records on the
        // application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // One frame lets the popup lay out before its views are searched.
        Screen.frame();
        // The popup has its own view tree outside the activity's decor view, so it is searched
        // through shownIn rather than shown.
        s.tap(Screen.shownIn(popup.getContentView(), "优鲜"));
        s.waitFor(() -> s.shown("优鲜配送时效") != null);
        assertNotNull(s.shown("优鲜配送时效"));
        // After the pick, the chip reads the chosen type instead of 全部.
        assertNotNull(s.shown("优鲜"));

        // The last-week tab switches the chart, legend and history on the spot.
        s.tap("较上周");
        s.waitFor(() -> {
            s.scrollTo("1,140");
            return s.shown("1,140") != null;
        });
        assertNotNull(s.shown("上周同日"));
        assertNotNull(s.shown("1,140"));
    }

    @Test
    public void pullDownReloadsTheBoard() {
        // The board loads first with the unchanged data, so the new topTip can only come from the
        // refresh.
        s.openBoard();
        s.editBody("queryJobMonitorAnalysis", body -> body.addProperty("topTip", "刚刚更新"));
        // pullDown scrolls to the top first, then drags down and lets go.
        s.pullDown();
        s.waitFor(() -> s.shown("刚刚更新") != null);
        assertNotNull(s.shown("刚刚更新"));
    }
}
