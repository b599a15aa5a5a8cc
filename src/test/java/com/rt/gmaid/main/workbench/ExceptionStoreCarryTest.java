/*
 * Tests the abnormal store list screen, reached from two workbench cells that open it with
 * different data types. open scrolls home's module list to the cell, taps it and waits for the
 * column title. emptyArea switches to an area tab and waits for that type's empty text. The first
 * test checks the limitOrder request, columns, colours, end marker, row tap and an empty area. The
 * second checks that overEstimate has its own header and empty text.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.transport.activity.LimitOrderDetailActivity;
import com.rt.gmaid.main.workbench.activity.ExceptionStoreCarryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The carry exception stores (ExceptionStoreCarryActivity, fngmaid://carryAbnormalStore). */
@RunWith(RobolectricTestRunner.class)
public class ExceptionStoreCarryTest {
    /**
     * Created anew in setUp and stopped in tearDown after each test.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Follows the workbench cell or icon of that name. */
    private Activity open(String cell, String title) {
        HomeActivity home = Ui.home(host);
        // The cell may start below the fold, so the module list is scrolled to it before its row
        // is tapped.
        Ui.tapItem(Ui.scrollTo(Ui.list(Ui.root(home), R.id.rlv_module), cell));
        host.run(() -> host.current instanceof ExceptionStoreCarryActivity && host.texts().contains(title), 10000);
        return host.current;
    }

    /** Taps the area tab and waits for the empty text. */
    private void emptyArea(View root, String tab, String empty) {
        Ui.tap(Ui.text(root, tab));
        // The check is made on the joined text of the screen because the empty message is matched
        // as a substring.
        host.run(() -> host.texts().toString().contains(empty), 10000);
    }

    @Test
    public void limitOrderStoresByAreaWithColouredFigures() {
        Activity stores = open("限单门店", "限单次数");
        View root = Ui.root(stores);
        JsonObject asked = Ui.sent(host, "queryExceptionStore").get(0);
        // The limit-order cell asks with dataType "limitOrder" for the stored store S001.
        assertEquals("limitOrder", asked.get("dataType").getAsString());
        assertEquals("S001", asked.get("areaCode").getAsString());
        assertTrue(host.texts().containsAll(Arrays.asList("以下门店今日有过限单，请关注运力安排", "上海一区", "苏皖区",
                "门店", "限单次数", "限单时长", "上海浦东店", "(S001)", "4", "60分钟")));
        ListView list = Ui.list(root, R.id.rlv_result);
        // One duration shows in #FF6666 and another in #999999, so the colour depends on the row's
        // figure.
        assertEquals(Color.parseColor("#FF6666"), Ui.text(list, "60分钟").getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), Ui.text(list, "50分钟").getCurrentTextColor());
        // "没有更多了" is only found after scrolling to the end of the list.
        assertTrue(Ui.scrollTo(list, "没有更多了") != null);

        // The list is scrolled back to the top, so that the 上海徐汇店 row is attached before the tap.
        list.setSelection(0);
        Ui.layout(list);
        Ui.tapItem(Ui.text(list, "上海徐汇店"));
        // The started activity is read from the application shadow, which records the row's
        // intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LimitOrderDetailActivity.class.getName(), opened.getComponent().getClassName());

        emptyArea(root, "浙江区", "当前无有限单的门店");
        JsonObject area = Ui.sent(host, "queryExceptionStore").get(1);
        // Switching tabs sends a second query for area SA04, with its type smallArea.
        assertEquals("SA04", area.get("areaCode").getAsString());
        assertEquals("smallArea", area.get("typeCode").getAsString());
        // With no rows, the table header is hidden as well.
        assertEquals(View.GONE, root.findViewById(R.id.ll_table_title).getVisibility());
    }

    @Test
    public void otherDataTypeHasItsOwnTitlesAndEmptyText() {
        Activity stores = open("运力缺口", "预估单量");
        assertEquals("overEstimate", Ui.sent(host, "queryExceptionStore").get(0).get("dataType").getAsString());
        // The overEstimate type brings its own header line and its own figure columns.
        assertTrue(host.texts().containsAll(Arrays.asList("以下门店今日订单可能超过预估值，请提前安排人力", "预估单量", "预计单量", "900")));

        // The same empty area shows this type's own empty message.
        emptyArea(Ui.root(stores), "浙江区", "当前无订单可能超预估值的门店");
    }
}
