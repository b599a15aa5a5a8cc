/*
 * Drives the exception-store screens through the Ui helpers against a Host whose server records
 * every request, and checks both the screen and the request bodies that were sent. Each test opens
 * the list from a workbench icon with open, then pages, switches area, searches, or taps a store.
 * Ui.sent lists the bodies for one call name in arrival order, so an index such as get(3) counts
 * every earlier request of that call within the same test. A new Host is built before each test
 * and stopped after it, so request histories never mix.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.workbench.activity.ExceptionStoreActivity;
import com.rt.gmaid.main.workbench.activity.StockoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The exception stores (ExceptionStoreActivity, fngmaid://abnormalstore) and their store search. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionStoreTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Follows the workbench icon of that name. */
    private Activity open(String icon) {
        // Ui.home stores a user and launches to the workbench, which must be on screen before the
        // icon row can be scrolled to.
        HomeActivity home = Ui.home(host);
        Ui.tapItem(Ui.scrollTo(Ui.list(Ui.root(home), R.id.rlv_module), icon));
        // Both icons used here open a list whose first page shows 上海浦东店, so waiting for it means
        // the first answer is already on screen.
        host.run(() -> host.current instanceof ExceptionStoreActivity && host.texts().contains("上海浦东店"), 10000);
        return host.current;
    }

    /**
     * Selecting the last row and laying out again brings the list to its end, which asks for the
     * next page. The wait ends only once rows were added, so calling this when no page follows
     * would run until the limit.
     */
    private void lastRowShown(ListView list) {
        int rows = list.getCount();
        list.setSelection(rows - 1);
        // Ui.layout idles, then measures and lays out the list at its current size, so the new
        // selection takes effect before the wait starts.
        Ui.layout(list);
        host.run(() -> list.getCount() > rows, 10000);
    }

    @Test
    public void storesOfEachAreaPageAndOpenTheirStockOut() {
        Activity stores = open("缺货门店");
        View root = Ui.root(stores);
        // Index 0 is the first-page request that opening the screen sent.
        JsonObject asked = Ui.sent(host, "getOutStoreInfo").get(0);
        assertEquals("S001", asked.get("areaCode").getAsString());
        assertEquals("1", asked.get("minCount").getAsString());
        assertEquals("999", asked.get("maxCount").getAsString());
        assertTrue(host.texts().containsAll(Arrays.asList("鲜食商品缺货数在1至999之间的门店，按缺货数排序",
                "上海一区", "苏皖区", "上海浦东店", "S001", "40", "9.2%")));

        ListView list = Ui.list(root, R.id.rlv_result);
        // Called twice, this loads pages 2 and 3, so the third request (index 2) must carry pageNo
        // 3.
        lastRowShown(list);
        lastRowShown(list);
        assertEquals("3", Ui.sent(host, "getOutStoreInfo").get(2).get("pageNo").getAsString());
        assertNotNull(Ui.scrollTo(list, "合肥蜀山店"));
        assertNotNull(Ui.scrollTo(list, "没有更多了"));

        Ui.tap(Ui.text(root, "上海二区"));
        // Until the new area's rows replace the old ones on screen (the scrolled-away 上海浦东店 says nothing).
        host.run(() -> Ui.sent(host, "getOutStoreInfo").size() == 4 && !host.texts().contains("合肥蜀山店")
                && host.texts().contains("上海宝山店"), 10000);
        // Index 3 is the fourth request: one from opening, two from paging, and then the area tab.
        JsonObject area = Ui.sent(host, "getOutStoreInfo").get(3);
        assertEquals("SA02", area.get("areaCode").getAsString());
        assertEquals("smallArea", area.get("typeCode").getAsString());
        assertEquals("1", area.get("pageNo").getAsString());
        // The list counts four store rows of the new area's first page plus two more rows besides
        // them.
        assertEquals(4 + 1 + 1, list.getCount());

        Ui.tapItem(Ui.text(list, "上海宝山店"));
        host.run(() -> host.current instanceof StockoutActivity && Ui.sent(host, "queryFreshStockout").size() == 1, 10000);
        // The stock-out request carries the code of the tapped store, not the area code S001 sent
        // earlier.
        assertEquals("S005", Ui.sent(host, "queryFreshStockout").get(0).get("storeCode").getAsString());
    }

    @Test
    public void storeSearchShowsTheMatchingStores() {
        Activity stores = open("缺货门店");
        // The query bar opens the store search dialog, which Ui.dialog finds by its fragment tag.
        Ui.tap(Ui.byId(Ui.root(stores), R.id.ll_query));
        View dialog = Ui.dialog(stores, "exceptionStoreSearchDialogFragment");
        // The results area is hidden until a query has been sent.
        assertEquals(View.GONE, dialog.findViewById(R.id.fl_container).getVisibility());

        Ui.type(dialog, "杭州", EditorInfo.IME_ACTION_SEND);
        host.run(() -> Ui.texts(dialog).contains("没有更多了"), 10000);
        // Index 1 is the search, after the request from opening the screen.
        assertEquals("杭州", Ui.sent(host, "getOutStoreInfo").get(1).get("queryCondition").getAsString());
        assertTrue(Ui.texts(dialog).containsAll(Arrays.asList("杭州西湖店", "杭州滨江店", "杭州萧山店")));
        // Ui.texts reads only the dialog's window, so the store list behind it does not count
        // here.
        assertFalse(Ui.texts(dialog).contains("上海浦东店"));

        Ui.tapItem(Ui.text(dialog, "杭州滨江店"));
        host.run(() -> host.current instanceof StockoutActivity && Ui.sent(host, "queryFreshStockout").size() == 1, 10000);
        assertEquals("S017", Ui.sent(host, "queryFreshStockout").get(0).get("storeCode").getAsString());
    }

    @Test
    public void newCustomerListUsesItsOwnCallWithoutAreaTabs() {
        Activity stores = open("新客缺货");
        // The new-customer icon fetches through getNewvipOutStoreInfo once, and never through
        // getOutStoreInfo.
        assertEquals(1, Ui.sent(host, "getNewvipOutStoreInfo").size());
        assertTrue(Ui.sent(host, "getOutStoreInfo").isEmpty());
        assertTrue(host.texts().contains("新客商品缺货数在1至999之间的门店，按缺货数排序"));
        // The area tabs are hidden, and Ui.find skips views that are not visible, so no tab name
        // can be found.
        assertEquals(View.GONE, Ui.root(stores).findViewById(R.id.rv_store_area).getVisibility());
        assertNull(Ui.text(Ui.root(stores), "上海一区"));
    }
}
