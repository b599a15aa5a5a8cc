/*
 * Checks the workbench dashboard that the launcher opens, against a server that records the
 * getUserWorkbench, getWorkMonitor, and track requests. Two tests rewrite the getUserWorkbench
 * data file under host.data before Ui.home, so even the first request is answered from the changed
 * data. The other tests use the data as it is and cover the default area, the module types, the
 * watermark, pull and tab reloads, paging, and the job monitor. Request indexes count earlier
 * requests of that call within the same test.
 */
package com.rt.gmaid.main.workbench;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.OrderModule;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.monitor.activity.WaitPackageOrderActivity;
import com.rt.gmaid.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The workbench dashboard (WorkbenchFragment) as the launcher opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {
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
    public void dashboardShowsEveryModuleForTheAnsweredArea() {
        HomeActivity home = Ui.home(host);
        View root = Ui.root(home);

        // No area stored yet: asked without one, and the answer's default area is kept and shown.
        assertEquals("", Ui.sent(host, "getUserWorkbench").get(0).get("areaCode").getAsString());
        // The area S001 comes from the first answer and is kept in preferences, so later requests
        // can send it.
        assertEquals("S001", PreferencesUtil.getDefaultArea().getDefaultAreaNo());
        assertTrue(host.texts().containsAll(Arrays.asList("上海浦东店", "全部门店", "大店", "小店")));
        ListView list = Ui.list(root, R.id.rlv_module);
        // A text of each module type: 1 order, 2 performance, 5 time effect, 6 carrying and goods,
        // 8 picture row and order row, 7 evaluation, 4 icons, 3 setting.
        for (String t : Arrays.asList("订单播报", "上海徐汇店", "超时未揽收", "在岗骑手", "今日缺货", "查看看板", "预估单量",
                "好评率99%", "鲜食缺货", "设置工作台显示内容")) {
            // The message names the text that no row showed.
            assertNotNull(t, Ui.scrollTo(list, t));
        }

        // The watermark: the user's name and the last four digits of the mobile.
        List<String> drawn = new ArrayList<>();
        FrameLayout container = Ui.byId(root, R.id.fl_container);
        // The container's foreground drawing gets a Canvas that records every drawText call, so
        // the watermark text can be read without rendering.
        container.onDrawForeground(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // The stored user's name and 5678, the last four digits of the mobile that Ui.home stores.
        assertTrue(drawn.contains("张伟"));
        assertTrue(drawn.contains("5678"));
    }

    @Test
    public void pullDownAndStoreTypeTabReload() {
        HomeActivity home = Ui.home(host);
        View root = Ui.root(home);
        // This is the pull-to-refresh wrapper itself, which Ui.pullDown drags and which reports
        // isRefreshing.
        PullToRefreshListView ptr = Ui.byId(root, R.id.rlv_module);

        Ui.pullDown(ptr);
        host.run(() -> Ui.sent(host, "getUserWorkbench").size() == 2 && !ptr.isRefreshing(), 10000);
        JsonObject reload = Ui.sent(host, "getUserWorkbench").get(1);
        // The reload now sends the kept area S001 and starts again at page 1.
        assertEquals("S001", reload.get("areaCode").getAsString());
        assertEquals("1", reload.get("pageNo").getAsString());
        assertTrue(ptr.isEnabled() && !ptr.isRefreshing());
        // The pull is logged as a track call with page_col 106001, which may arrive after the
        // reload.
        host.run(() -> Ui.sent(host, "track").toString().contains("106001"), 10000);
        assertTrue(Ui.sent(host, "track").toString().contains("\"page_col\":\"106001\""));

        Ui.tap(Ui.text(root, "大店"));
        host.run(() -> Ui.sent(host, "getUserWorkbench").size() > 2 && host.texts().contains("订单播报"), 10000);
        // Index 2 is the tab request, and 大店 sends storeType 1.
        assertEquals("1", Ui.sent(host, "getUserWorkbench").get(2).get("storeType").getAsString());
    }

    @Test
    public void storeTypeTabLoadsPageOneOnly() throws Exception {
        // 小店 (storeType 2) has no modules.
        File file = new File(host.data, "getUserWorkbench.json");
        // The data file gets a byRequest entry keyed on storeType, whose body for 2 is the usual
        // body with an empty dataList.
        JsonObject data = host.server.dataFile("getUserWorkbench");
        // A deep copy keeps the usual body's module list untouched when the copy's list is
        // cleared.
        JsonObject empty = data.getAsJsonObject("body").deepCopy();
        empty.add("dataList", new JsonArray());
        JsonObject bodies = new JsonObject(), byRequest = new JsonObject();
        bodies.add("2", empty);
        byRequest.addProperty("field", "storeType");
        byRequest.add("bodies", bodies);
        data.add("byRequest", byRequest);
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));

        HomeActivity home = Ui.home(host);
        View root = Ui.root(home);
        ListView list = Ui.list(root, R.id.rlv_module);
        Ui.tap(Ui.text(root, "小店"));
        host.run(() -> host.texts().contains("无数据"), 10000);
        Ui.tap(Ui.text(root, "全部门店"));
        host.run(() -> host.texts().contains("订单播报"), 10000);
        // A further short run with no condition gives any late extra request a chance to arrive
        // before the count.
        host.run(null, 500);

        // The start and each tap: one page-1 request, and the modules alone replace the empty row.
        List<JsonObject> sent = Ui.sent(host, "getUserWorkbench");
        // Three requests: the start, the 小店 tap and the 全部门店 tap.
        assertEquals(3, sent.size());
        for (JsonObject s : sent) assertEquals("1", s.get("pageNo").getAsString());
        assertNull(Ui.text(list, "无数据"));
        // After the empty page, the first adapter item is a module again, not the empty row.
        assertTrue(list.getAdapter().getItem(0) instanceof OrderModule);
    }

    @Test
    public void lastRowShownLoadsTheNextPage() throws Exception {
        // Eleven modules: two pages of ten.
        File file = new File(host.data, "getUserWorkbench.json");
        JsonObject data = host.server.dataFile("getUserWorkbench");
        JsonArray modules = data.getAsJsonObject("body").getAsJsonArray("dataList");
        // The renamed module is a deep copy, so module 2, which also sits among the first ten,
        // keeps its own name.
        JsonObject last = modules.get(2).getAsJsonObject().deepCopy();
        last.getAsJsonObject("content").addProperty("moduleName", "昨日业绩排行");
        JsonArray eleven = new JsonArray();
        // The first ten cycle through the file's modules; with eight modules, entries 8 and 9
        // would repeat modules 0 and 1.
        for (int i = 0; i < 10; i++) eleven.add(modules.get(i % modules.size()));
        eleven.add(last);
        data.getAsJsonObject("body").add("dataList", eleven);
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));

        HomeActivity home = Ui.home(host);
        ListView list = Ui.list(Ui.root(home), R.id.rlv_module);
        // Opening asks only for page 1.
        assertEquals(1, Ui.sent(host, "getUserWorkbench").size());

        int rows = list.getCount();
        list.setSelection(rows - 1);
        Ui.layout(list);
        host.run(() -> list.getCount() > rows, 10000);
        // Reaching the last row sends pageNo 2, and the eleventh module appears from that page.
        assertEquals("2", Ui.sent(host, "getUserWorkbench").get(1).get("pageNo").getAsString());
        assertNotNull(Ui.scrollTo(list, "昨日业绩排行"));
    }

    @Test
    public void monitorRefreshAndCellTap() {
        HomeActivity home = Ui.home(host);
        View root = Ui.root(home);
        ListView list = Ui.list(root, R.id.rlv_module);
        assertNotNull(Ui.scrollTo(list, "待拣货"));
        // 18 is the figure shown before the refresh.
        assertNotNull(Ui.text(list, "18"));

        // The refresh button of the job monitor module: getWorkMonitor's figures, then the spinner stops.
        View refresh = Ui.byId(root, R.id.ll_reflash_monitor);
        Ui.tap(refresh);
        // The refresh is done once getWorkMonitor's figure 16 is on screen.
        host.run(() -> Ui.text(list, "16") != null, 10000);
        assertEquals(1, Ui.sent(host, "getWorkMonitor").size());
        assertNotNull(Ui.text(list, "16"));
        View spinner = Ui.byId(root, R.id.iv_reflash_pic);
        // When the refresh ends, the spinner's animation is cleared and the button can be tapped
        // again.
        assertNull(spinner.getAnimation());
        assertTrue(Ui.byId(root, R.id.ll_reflash_monitor).isClickable());

        // A cell opens its targetUrl and logs the tap.
        Ui.tapItem(Ui.text(list, "待打包"));
        host.run(() -> host.current instanceof WaitPackageOrderActivity, 10000);
        assertEquals(WaitPackageOrderActivity.class, host.current.getClass());
        // The cell tap is logged as a track call with 106017 and the cell's name.
        host.run(() -> Ui.sent(host, "track").toString().contains("106017"), 10000);
        assertTrue(Ui.sent(host, "track").toString().contains("待打包"));
    }
}
