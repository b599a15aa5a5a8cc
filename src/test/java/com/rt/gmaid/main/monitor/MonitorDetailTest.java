/*
 * Robolectric tests for the screens reached from cells of the job monitor board. Each test can
 * first edit a served data file, then uses openFromBoard, which opens the board, taps a cell and
 * waits for the expected screen class to show a given text. Row counts come from the list adapter
 * through dataRows, which leaves out the footer, empty and end-of-list rows.
 */
package com.rt.gmaid.main.monitor;

import android.graphics.Color;
import android.widget.TextView;

import com.rt.gmaid.Host;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderProductActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndeliveredOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitMachineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingPackActivity;
import com.rt.gmaid.main.monitor.activity.WaitingPickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The board's detail screens: waiting-pick (one row a pick area), waiting-pack, the picked-goods
 * list reached from a row of the uncombined list, and the undelivered list's range buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorDetailTest {
    private Host host;
    private Screen s;

    @Before
    public void setUp() {
        // A fresh Host for each test, stopped in tearDown so that no test sees another's data or
        // activities.
        host = new Host();
        s = new Screen(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void waitingPickShowsEachPickArea() {
        s.openFromBoard("拣货区域", WaitingPickActivity.class, "常温区");
        // The waiting-pick detail reads its rows from a "data" array rather than "dataList", and
        // shows one row for each entry.
        assertEquals(s.data("getWaitingPickDetail").getAsJsonObject("body").getAsJsonArray("data").size(), s.dataRows().size());
        // host.texts() holds only what is visible, so these values must appear without scrolling.
        assertTrue(host.texts().containsAll(Arrays.asList("常温区", "12", "冷藏区", "需增派1人")));
    }

    @Test
    public void waitingPackShowsItsFigures() {
        s.openFromBoard("打包台", WaitingPackActivity.class, "需增派1人");
        // The figures must appear on the first screen, without any scrolling.
        assertTrue(host.texts().containsAll(Arrays.asList("7", "4", "0", "需增派1人")));
    }

    @Test
    public void uncombinedRowOpensItsPickedGoods() {
        // The stand-in names the goods of the pick order the app asks for.
        s.editBody("getPickGoodList", body -> body.getAsJsonArray("dataList").get(0).getAsJsonObject()
                .addProperty("productName", "${pickOrderNo} 红富士苹果"));
        // The text waited for comes from the first row of the uncombined list.
        s.openFromBoard("超时未集单", OverTimeUncombineOrderActivity.class, "李娜");
        s.tap("李娜");
        // The expected product name has ${pickOrderNo} filled with P2024520000, which shows that
        // the goods request carries the tapped row's pick order number.
        s.waitFor(() -> host.current instanceof OverTimeUncombineOrderProductActivity && s.shown("P2024520000 红富士苹果") != null);
        assertEquals(OverTimeUncombineOrderProductActivity.class, host.current.getClass());
        assertNotNull(s.shown("P2024520000 红富士苹果"));
        assertNotNull(s.shown("10020011"));
        // Eight goods rows, as counted from the adapter, not as drawn on screen.
        assertEquals(8, s.dataRows().size());
        // The shortage mark sits below the first screen, so the list is scrolled until it shows.
        s.scrollTo("缺");
        assertNotNull(s.shown("缺"));
    }

    @Test
    public void undeliveredRangeButtonReloadsWithThatRange() {
        // The banner echoes the requested range, so the shown text reveals the minRange and
        // maxRange that the app sent.
        s.editBody("getArriveOrderWarnList", body -> body.addProperty("timeoutOrderNumText", "超时${minRange}-${maxRange}分钟未送达"));
        // On the first load the text reads 超时0-分钟未送达, meaning minRange 0 and an empty maxRange.
        s.openFromBoard("超时未送达", OverTimeUndeliveredOrderActivity.class, "超时0-分钟未送达");
        s.tap("30-60分钟");
        s.waitFor(() -> s.shown("超时30-60分钟未送达") != null);
        assertNotNull(s.shown("超时30-60分钟未送达"));
        // The chosen range button turns #2B99F1, and the 全部 button goes back to #333333.
        assertEquals(Color.parseColor("#2B99F1"), s.shown("30-60分钟").getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), s.shown("全部").getCurrentTextColor());
        // The reload shows a first page of ten rows for the new range.
        assertEquals(10, s.dataRows().size());
    }

    @Test
    public void machineRowWithoutAStatusColourStillShows() {
        // The second pick box of the first row gets an empty statusColor.
        s.editBody("getWaitOverMachineOrderList", body -> body.getAsJsonArray("dataList").get(0).getAsJsonObject()
                .getAsJsonArray("pickBoxList").get(1).getAsJsonObject().addProperty("statusColor", ""));
        s.openFromBoard("待过机", WaitMachineOrderActivity.class, "B0001");
        // The row after the edited one still renders.
        assertNotNull(s.shown("B0002"));
    }
}
