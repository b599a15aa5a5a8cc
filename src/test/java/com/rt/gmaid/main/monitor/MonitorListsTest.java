/*
 * One parameterized Robolectric test run for each of the twenty monitor order lists in lists().
 * For each row, the runner builds a test instance with the six values, and list() works through
 * the states in order: paging to the end, then a refresh with a blank banner, then a refresh with
 * no orders, then a refresh with the banner restored. Each state comes from editing the served
 * data file and pulling the list down, so a step relies on the edits that came before it.
 */
package com.rt.gmaid.main.monitor;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.rt.gmaid.Host;
import com.rt.gmaid.main.monitor.activity.OnsiteTimeOutActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnboxOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndeliveredOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndownOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUngenerateOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnpayOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnpickedOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnreceivedOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnrobOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitArriveOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitBatchOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitDeliveryOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitMachineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitPackageOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitiPickOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingCombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingGrabSheetActivity;
import com.rt.gmaid.main.monitor.activity.WaitingInventoryActivity;
import com.rt.gmaid.main.monitor.activity.WaitingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The twenty monitor order lists, each opened from its cell on the job monitor board against the
 * stand-in's data of more than one page: the banner, the rows, the next pages as the last row comes
 * into view and then the end-of-list row; a pull from the top goes back to page 1 and paging again
 * repeats no row; with a blank banner the banner hides; once the orders are gone a pull shows the
 * list's empty text, and the banner again once it has text.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MonitorListsTest {

    /**
     * The test name is the board cell's title, the first column.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> lists() {
        // Each inner array holds six values in the constructor's parameter order; swapping columns
        // would pass, for example, a screen class where a String is expected.
        return Arrays.asList(new Object[][]{
                // board cell, screen, stand-in call, banner field, a field of the first row, empty text
                {"待生成波次", WaitingListActivity.class, "getAssignOrderList", "bannerContent", "W2024310000", "当前无待派单批次"},
                {"待抢单", WaitingGrabSheetActivity.class, "getPickHoldOrderList", "bannerContent", "P2024520000", "当前无待抢单的拣货单"},
                {"待拣货", WaitiPickOrderActivity.class, "getPickGoodOrderList", "bannerContent", "P2024520000", "当前无待完成拣货的拣货单"},
                {"待集单", WaitingCombineOrderActivity.class, "getCombineBatchOrderList", "bannerContent", "V001", "当前无待合批的拣货单"},
                {"待下发", WaitBatchOrderActivity.class, "getWaitBatchOrderList", "bannerContent", "TX3300000000", "当前无待下发订单"},
                {"待打包", WaitPackageOrderActivity.class, "getWaitPackageOrderList", "bannerContent", "王强", "当前无待包装的批次"},
                {"待过机", WaitMachineOrderActivity.class, "getWaitOverMachineOrderList", "bannerContent", "B0001", "当前无待交付的批次"},
                {"待揽收", WaitDeliveryOrderActivity.class, "getWaitDeliveryOrderList", "bannerContent", "X02000", "当前无待骑手揽收的批次"},
                {"待送达", WaitArriveOrderActivity.class, "getWaitArriveOrderList", "bannerContent", "13800001111", "当前无待骑手配达的批次"},
                {"超时未生成", OverTimeUngenerateOrderActivity.class, "getAssignOrderWarnList", "bannerContent", "W2024310000", "当前无超时信息"},
                {"超时未抢单", OverTimeUnrobOrderActivity.class, "getPickHoldOrderWarnList", "bannerContent", "需增派1人", "当前无超时信息"},
                {"超时未拣货", OverTimeUnpickedOrderActivity.class, "getPickGoodOrderWarnList", "bannerContent", "P2024520000", "当前无超时信息"},
                {"超时未集单", OverTimeUncombineOrderActivity.class, "getCombineBatchOrderWarnList", "bannerContent", "未下道口", "当前无超时信息"},
                {"超时未下发", OverTimeUndownOrderActivity.class, "getWaitBatchOrderWarnList", "bannerContent", "TX3300000000", "当前无超时信息"},
                {"超时未打包", OverTimeUnboxOrderActivity.class, "getPackageOrderWarnList", "bannerContent", "需增派1人", "当前无超时信息"},
                {"超时未过机", OverTimeUnpayOrderActivity.class, "getOverMachineOrderWarnList", "bannerContent", "未过机", "当前无超时信息"},
                {"超时未揽收", OverTimeUnreceivedOrderActivity.class, "getDeliveryOrderWarnList", "bannerContent", "X02000", "当前无超时信息"},
                {"超时未送达", OverTimeUndeliveredOrderActivity.class, "getArriveOrderWarnList", "timeoutOrderNumText", "道口号 : 1", "当前无超时信息"},
                {"在场超时", OnsiteTimeOutActivity.class, "getOperateOrderWarnList", "bannerContent", "W2024310000", "当前无超时信息"},
                {"缺货待盘点商品", WaitingInventoryActivity.class, "getWaitingInventoryStockGoodsList", "bannerContent", "红富士苹果 约500g", "当前无拣货缺货商品"},
        });
    }

    /**
     * The values are fixed for each parameter row and are used by every step of list().
     */
    private final String cell, call, bannerField, firstRow, emptyText;
    private final Class<? extends Activity> screen;
    private Host host;
    private Screen s;

    /**
     * The runner calls this constructor with each row's values, in the order of the columns.
     */
    public MonitorListsTest(String cell, Class<? extends Activity> screen, String call, String bannerField,
                            String firstRow, String emptyText) {
        this.cell = cell;
        this.screen = screen;
        this.call = call;
        this.bannerField = bannerField;
        this.firstRow = firstRow;
        this.emptyText = emptyText;
    }

    @Before
    public void setUp() {
        // A fresh host for each parameter row, so the edits made to the data by one list do not
        // carry over to the next.
        host = new Host();
        s = new Screen(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void list() {
        // Read from the data file before the screen opens; the same count is checked again after
        // paging.
        int total = s.data(call).getAsJsonObject("body").getAsJsonArray("dataList").size();
        // The banner text is saved here, because it is later blanked and then written back.
        String banner = s.data(call).getAsJsonObject("body").get(bannerField).getAsString();
        // More than ten rows are needed so that the list has a second page to load.
        assertTrue(total > 10);

        s.openFromBoard(cell, screen, firstRow);
        assertNotNull(banner, s.shown(banner));
        // The first page holds ten data rows.
        assertEquals(10, s.dataRows().size());
        allRowsOnceThenEnd(total);

        // The blanked banner is written to the file before the pull, so that the refresh request
        // sees it.
        s.editBody(call, body -> body.addProperty(bannerField, ""));
        s.pullDown();
        // Both conditions must hold: the banner is gone and the list is back to one page of ten
        // rows.
        s.waitFor(() -> s.shown(banner) == null && s.dataRows().size() == 10);
        assertNull(s.shown(banner));
        // A refresh must drop the end-of-list row left over from the earlier paging.
        assertEquals(0, s.endRows());
        // Paging again after the refresh must still give each row once, showing that the old pages
        // were cleared.
        allRowsOnceThenEnd(total);

        // With an empty dataList, the refresh returns no orders.
        s.editBody(call, body -> body.add("dataList", new JsonArray()));
        s.pullDown();
        s.waitFor(() -> s.shown(emptyText) != null);
        assertNotNull(host.texts().toString(), s.shown(emptyText));
        // The empty text is a NoDataEntity or String row, and dataRows leaves those out, so the
        // count is zero.
        assertEquals(0, s.dataRows().size());

        // Still empty, with banner text again: the banner row comes back (the undelivered list's
        // empty state has no banner).
        if (screen == OverTimeUndeliveredOrderActivity.class) return;
        // The saved banner text is written back while the dataList stays empty.
        s.editBody(call, body -> body.addProperty(bannerField, banner));
        s.pullDown();
        s.waitFor(() -> s.shown(banner) != null);
        assertNotNull(s.shown(banner));
    }

    /** Scrolls to the end: every row of the data once, and one end-of-list row, the last. */
    private void allRowsOnceThenEnd(int total) {
        // scrollUntilEnd scrolls to the end and waits for the adapter to grow, up to ten times,
        // until the end-of-list row shows.
        s.scrollUntilEnd();
        // Each row is turned into JSON, so that equal rows compare as equal strings.
        List<String> rows = Screen.json(s.dataRows());
        assertEquals(total, rows.size());
        // With 25 rows in the file, pages of 10, 10 and 5 must give 25 strings and 25 distinct
        // ones; a page loaded twice would fail the first check.
        assertEquals(total, new HashSet<>(rows).size());
        assertEquals(1, s.endRows());
        // endRowLast skips footer views, so the end-of-list row must be the last adapter item
        // before them.
        assertTrue(s.endRowLast());
        assertNotNull(s.shown(Screen.END));
    }
}
