/*
 * Opens the 水果课 stock-out goods through StockoutDetailTest.openGoods, then types item numbers into
 * the search dialog. For a matching number it checks the request and the single shown item; for a
 * number with no goods it checks the no-data view.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The item-number search (ItemSearchDialogFragment) of the stock-out goods list. */
@RunWith(RobolectricTestRunner.class)
public class ItemSearchTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void typedNumberShowsItsGoodsOrTheNoDataText() {
        Activity goods = StockoutDetailTest.openGoods(host, "水果课", "红富士苹果 约500g");
        Ui.tap(Ui.byId(Ui.root(goods), R.id.ll_query));
        // This dialog's fragment tag is areaSearchDialogFragment, even though the class is the
        // item search.
        View dialog = Ui.dialog(goods, "areaSearchDialogFragment");
        assertNotNull(dialog);

        Ui.type(dialog, "10020677", EditorInfo.IME_ACTION_SEARCH);
        host.run(() -> Ui.texts(dialog).contains("阳光玫瑰葡萄 500g"), 10000);
        // Index 1 is the search, after the first-page request that opening the goods list sent.
        JsonObject asked = Ui.sent(host, "queryFreshStockoutDetailList").get(1);
        assertEquals("10020677", asked.get("rtNo").getAsString());
        // The search keeps the course the list was opened with, C02.
        assertEquals("C02", asked.get("courseCode").getAsString());
        assertTrue(Ui.texts(dialog).contains("10020677"));
        assertFalse(Ui.texts(dialog).contains("红富士苹果 约500g"));

        // A second search in the same dialog replaces the typed text.
        Ui.type(dialog, "99999", EditorInfo.IME_ACTION_SEARCH);
        host.run(() -> dialog.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE, 10000);
        assertTrue(Ui.texts(dialog).contains("未找到该货号的缺货商品"));
        // With no match, the list is hidden, so the earlier result no longer counts among the
        // visible texts.
        assertEquals(View.GONE, dialog.findViewById(R.id.lv_list).getVisibility());
    }
}
