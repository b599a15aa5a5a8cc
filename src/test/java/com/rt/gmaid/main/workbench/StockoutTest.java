/*
 * Checks the stock-out summary that the workbench cell 今日缺货 opens. The first queryFreshStockout
 * names the store and the stock-out type, and the grid shows a count for each course. An empty
 * course opens nothing, a pull sends the request again, and a non-empty course passes its code,
 * name, and type to the detail screen. openSummary is shared with StockoutDetailTest.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.workbench.activity.StockoutActivity;
import com.rt.gmaid.main.workbench.activity.StockoutDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock-out summary (StockoutActivity, fngmaid://oosstore) from a workbench cell. */
@RunWith(RobolectricTestRunner.class)
public class StockoutTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Follows the workbench cell 今日缺货 (fngmaid://oosstore?storeid=S001&oostype=1). */
    static Activity openSummary(Host host) {
        HomeActivity home = Ui.home(host);
        Ui.tapItem(Ui.scrollTo(Ui.list(Ui.root(home), R.id.rlv_module), "今日缺货"));
        // 熟食课 is waited for because the summary is only ready once the course grid is filled.
        host.run(() -> host.current instanceof StockoutActivity && host.texts().contains("熟食课"), 10000);
        return host.current;
    }

    @Test
    public void summaryCountsEachCourseAndOpensItsGoods() {
        Activity summary = openSummary(host);
        View root = Ui.root(summary);
        JsonObject asked = Ui.sent(host, "queryFreshStockout").get(0);
        assertEquals("S001", asked.get("storeCode").getAsString());
        assertEquals("1", asked.get("storeoutType").getAsString());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("鲜食缺货", "4", "蔬菜课", "13", "水果课", "0", "熟食课")));
        // The grid holds seven course cells.
        assertEquals(7, ((GridView) Ui.byId(root, R.id.gv_stockout_count)).getCount());

        // A course with nothing out of stock opens nothing.
        Ui.tapItem(Ui.text(root, "熟食课"));
        // peek looks at the next started activity without consuming it, so null means the tap on
        // the empty course started none.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A pull reloads.
        PullToRefreshListView ptr = Ui.byId(root, R.id.rlv_stockout_count);
        Ui.pullDown(ptr);
        // The wait needs both the second request and the spinner stopped, so the screen is idle
        // again before the asserts.
        host.run(() -> Ui.sent(host, "queryFreshStockout").size() == 2 && !ptr.isRefreshing(), 10000);
        assertEquals(2, Ui.sent(host, "queryFreshStockout").size());
        assertFalse(ptr.isRefreshing());

        Ui.tapItem(Ui.text(root, "水果课"));
        host.run(() -> host.current instanceof StockoutDetailActivity, 10000);
        // The detail screen gets everything it loads from these extras: course C02 and type 1, the
        // same type the summary was asked with.
        Bundle extras = host.current.getIntent().getExtras();
        assertEquals("C02", extras.getString("courseCode"));
        assertEquals("水果课", extras.getString("courseName"));
        assertEquals("1", extras.getString("stockoutType"));
    }
}
