/*
 * Checks the stock-out goods list that a course cell of the summary opens. It covers paging, the
 * item picture, the look button, the course popup, and the time sort, each through the
 * queryFreshStockoutDetailList bodies and the shown texts. openGoods builds on
 * StockoutTest.openSummary and is shared with ItemSearchTest. The request indexes count every
 * earlier detail-list request in the same test.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.workbench.activity.StockoutDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock-out goods (StockoutDetailActivity, fngmaid://oosgoods) from the summary's course cell. */
@RunWith(RobolectricTestRunner.class)
public class StockoutDetailTest {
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
     * Taps the named course cell on the summary and waits until the detail screen shows
     * firstGoods, so the first page is on screen when it returns.
     */
    static Activity openGoods(Host host, String course, String firstGoods) {
        Activity summary = StockoutTest.openSummary(host);
        Ui.tapItem(Ui.text(Ui.root(summary), course));
        host.run(() -> host.current instanceof StockoutDetailActivity && host.texts().contains(firstGoods), 10000);
        return host.current;
    }

    private String courseShown(View root) {
        // The header's course name, which changes when another course is picked.
        return ((TextView) Ui.byId(root, R.id.tv_course)).getText().toString();
    }

    @Test
    public void goodsListPagesAndEachRowShowsItsItem() {
        Activity goods = openGoods(host, "水果课", "红富士苹果 约500g");
        View root = Ui.root(goods);
        List<JsonObject> asked = Ui.sent(host, "queryFreshStockoutDetailList");
        // Opening sends exactly one request: course C02, sort key 1, ten goods per page.
        assertEquals(1, asked.size());
        assertEquals("C02", asked.get(0).get("courseCode").getAsString());
        assertEquals("1", asked.get(0).get("sortKey").getAsString());
        assertEquals("10", asked.get(0).get("pageCount").getAsString());
        assertEquals("水果课", courseShown(root));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("缺货商品", "人工维护", "10020011", "C02", "查看", "商品状态：6")));
        // The item's picture replaces the placeholder.
        ImageView picture = Ui.byId(root, R.id.iv_goods_pic);
        // The placeholder's intrinsic width marks it: once the view's drawable has a different
        // width, the item's own picture has replaced it.
        int placeholderWidth = goods.getResources().getDrawable(R.drawable.icon_placeholder).getIntrinsicWidth();
        host.run(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() != placeholderWidth, 10000);
        assertTrue(picture.getDrawable().getIntrinsicWidth() != placeholderWidth);

        // The last row on screen asks for the second page, which ends the list.
        ListView list = Ui.list(root, R.id.rlv_goods);
        int rows = list.getCount();
        list.setSelection(rows - 1);
        Ui.layout(list);
        host.run(() -> list.getCount() > rows, 10000);
        // The second request asks for page 2, and this call pages with currentPage rather than
        // pageNo.
        assertEquals("2", Ui.sent(host, "queryFreshStockoutDetailList").get(1).get("currentPage").getAsString());
        assertNotNull(Ui.scrollTo(list, "哈密瓜 约1.5kg"));
        assertNotNull(Ui.scrollTo(list, "没有更多了"));
        // Thirteen goods in all (ten on page 1 and three on page 2) plus two more rows the list
        // counts.
        assertEquals(13 + 1 + 1, list.getCount());

        // The look button opens the item's page.
        list.setSelection(0);
        // Back at the top, the first row's 查看 is laid out, and Ui.text finds the first visible
        // match.
        Ui.layout(list);
        Ui.tap(Ui.text(list, "查看"));
        // Robolectric records the started activity instead of running it, and
        // getNextStartedActivity takes that record.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), opened.getComponent().getClassName());
        // The extras name the first row's item 10020011, and the failure message prints them.
        assertTrue(opened.getExtras().toString(), opened.getExtras().toString().contains("rt=10020011"));
    }

    @Test
    public void pickedCourseAndTimeSortReload() {
        Activity goods = openGoods(host, "水果课", "红富士苹果 约500g");
        View root = Ui.root(goods);

        // The course bar opens a popup of course chips, which Robolectric keeps as the latest
        // popup window.
        Ui.tap(Ui.byId(root, R.id.ll_course));
        host.run(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 10000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View chips = popup.getContentView();
        assertEquals(java.util.Arrays.asList("蔬菜课", "水果课", "肉品课", "水产课", "日配课", "面包课", "熟食课"), Ui.texts(Ui.byId(chips, R.id.flu_course)));
        // The open course's chip, 水果课, is drawn in this colour.
        assertEquals(0xFF2B99F1, Ui.text(chips, "水果课").getCurrentTextColor());

        // A course with nothing out of stock shows the empty text.
        Ui.tap(Ui.text(chips, "熟食课"));
        host.run(() -> host.texts().contains("当前课别无缺货的商品"), 10000);
        // The second request asks for 熟食课 as C07.
        assertEquals("C07", Ui.sent(host, "queryFreshStockoutDetailList").get(1).get("courseCode").getAsString());
        assertEquals("熟食课", courseShown(root));

        Ui.tap(Ui.byId(root, R.id.ll_course));
        // Tapping the bar again shows the same popup object, so the earlier reference is still
        // usable.
        host.run(popup::isShowing, 10000);
        Ui.tap(Ui.text(popup.getContentView(), "蔬菜课"));
        host.run(() -> host.texts().contains("上海青 300g"), 10000);
        assertEquals("蔬菜课", courseShown(root));
        // In the default sort 上海青 comes before 西兰花, as positions in the visible texts.
        assertTrue(host.texts().indexOf("上海青 300g") < host.texts().indexOf("西兰花 约400g"));

        // The time sort turns the order round.
        Ui.tap(Ui.byId(root, R.id.ll_time_sort));
        host.run(() -> host.texts().contains("小番茄 300g") && host.texts().contains("有机胡萝卜 500g"), 10000);
        // Index 3 follows opening, 熟食课 and 蔬菜课. The time sort sends sort key 2 and keeps the
        // picked course C01.
        JsonObject sorted = Ui.sent(host, "queryFreshStockoutDetailList").get(3);
        assertEquals("2", sorted.get("sortKey").getAsString());
        assertEquals("C01", sorted.get("courseCode").getAsString());
        assertTrue(host.texts().indexOf("小番茄 300g") < host.texts().indexOf("有机胡萝卜 500g"));
    }
}
