/*
 * Tests Home's report tab: its group tabs, switching groups, opening a row's report in
 * BridgeActivity with a track point recorded, and hiding the tab strip when only one group is
 * served. openReportTab stores a user, launches Home, clicks the bottom navigation item tagged
 * 070000, then waits for 优鲜销售日报, a row of the first group. Views are looked up through reportView
 * so the hidden workbench page's views with the same ids are not picked.
 */
package com.rt.gmaid.main.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.report.fragment.ReportFragment;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The report tab: the group tabs, the selected group's rows, a row opening its report. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A view of the report page (the hidden workbench page has views with the same ids). */
    private View reportView(int id) {
        for (android.support.v4.app.Fragment f : ((HomeActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportFragment) return f.getView().findViewById(id);
        }
        // Reached when Home holds no ReportFragment, e.g. before the report tab has been opened.
        throw new AssertionError("no report page");
    }

    private void openReportTab() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity, 5000);
        host.current.findViewById(R.id.wdg_bottom_nav).findViewWithTag("070000").performClick();
        host.run(() -> host.texts().contains("优鲜销售日报"), 5000);
    }

    @SuppressWarnings("unchecked")
    private List<String> trackPoints() {
        try {
            java.lang.reflect.Field f = host.server.getClass().getDeclaredField("trackPoints");
            f.setAccessible(true);
            synchronized (f.get(host.server)) {
                return new ArrayList<>((List<String>) f.get(host.server));
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field surfaces as an unchecked failure.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void groupTabsPickTheRowsAndARowOpensItsReportAndLogsIt() {
        openReportTab();
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("经营报表", "天下对", "团购", "饿了么", "美菜")));

        RecyclerView groups = (RecyclerView) reportView(R.id.rv_store_type);
        // The second tab switches to the group whose rows include 淘鲜达销售日报, and the first group's
        // 优鲜销售日报 must be gone.
        groups.getChildAt(1).performClick();
        host.run(() -> host.texts().contains("淘鲜达销售日报"), 5000);
        assertFalse(host.texts().contains("优鲜销售日报"));

        ListView rows = (ListView) reportView(R.id.lv_report);
        // Clicks the first visible row at position 0, which opens its report.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        host.run(() -> host.current instanceof BridgeActivity, 5000);
        String url = host.current.getIntent().getStringExtra(BridgeActivity.EXTRA_URL);
        // The URL is built on the server's base URL and ends with the row's code and r=1.
        assertTrue(url, url.startsWith(host.server.url()) && url.endsWith("pages/report.html?code=011800&r=1"));
        // The row's group 011800 logs as page_col 111025 on page 47.
        host.run(() -> trackPoints().stream().anyMatch(p -> p.contains("\"111025\"")), 5000);
        // Picks the first point with 111025, then checks it also names page 47 and the row's
        // title.
        String point = trackPoints().stream().filter(p -> p.contains("\"111025\"")).findFirst().get();
        assertTrue(point, point.contains("\"page_id\":\"47\"") && point.contains("淘鲜达销售日报"));
    }

    @Test
    public void aSingleGroupHidesTheTabStrip() throws Exception {
        // Keeps only the first group of the report list, removing index 1 until one is left, and
        // writes the file back before openReportTab launches the app.
        JsonObject file = host.server.dataFile("getReportFormList");
        JsonArray groups = file.getAsJsonObject("body").getAsJsonArray("data");
        while (groups.size() > 1) groups.remove(1);
        Files.write(new File(host.data, "getReportFormList.json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));

        openReportTab();
        // With one group the tab strip is GONE and the 经营报表 tab title is not shown.
        assertEquals(View.GONE, reportView(R.id.rv_store_type).getVisibility());
        assertFalse(host.texts().contains("经营报表"));
    }
}
