/*
 * Tests the estimate order detail opened from the transport plate: the summary figures, each
 * group's change records chosen by tabs, and the first selected tab following the type in the
 * plate's link. selectedTab and tapTab are static because LimitOrderDetailTest uses the same tab
 * strip. The link test edits queryTransportDetail.json under host.data before launch.
 */
package com.rt.gmaid.main.transport;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.transport.activity.EstimateOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The estimate order detail (预估单量), opened from the transport plate's "预估单量" cell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EstimateOrderDetailTest {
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
     * Stores a user, opens the plate through TransportPlateTest.openPlate, taps the cell and waits
     * for 总预估单量 before returning the detail.
     */
    private Activity openFromPlate() {
        host.storeUser();
        TransportPlateTest.openPlate(host);
        Ui.tap(host, "预估单量");
        host.run(() -> host.current instanceof EstimateOrderDetailActivity && host.texts().contains("总预估单量"), 10000);
        return host.current;
    }

    /** The group tab shown selected (blue title). */
    static String selectedTab(Activity detail) {
        RecyclerView tabs = detail.findViewById(R.id.rv_store_type);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.type_title);
            if (title.getCurrentTextColor() == Color.parseColor("#2B99F1")) return title.getText().toString();
        }
        return null;
    }

    /** Taps a group tab by its name. */
    static void tapTab(Activity detail, String name) {
        RecyclerView tabs = detail.findViewById(R.id.rv_store_type);
        // Searches only inside the tab strip, so the summary's own 淘鲜达 or 优鲜 text is not the one
        // tapped.
        Ui.tap(Ui.find(tabs, name));
    }

    @Test
    public void showsTheSummaryAndEachGroupsChangeRecords() {
        Activity detail = openFromPlate();

        assertEquals(EstimateOrderDetailActivity.class, detail.getClass());
        // The total is the sum of the groups: 540 + 720 + 60 = 1320, shown as 1,320单.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(
                "预估单量", "总预估单量", "1,320单", "淘鲜达", "540单", "优鲜", "720单", "带条", "60单",
                "修改时间", "500→540", "480→500")));
        // The detail opens on 淘鲜达, whose records 500→540 and 480→500 are shown.
        assertEquals("淘鲜达", selectedTab(detail));

        tapTab(detail, "优鲜");
        assertEquals("优鲜", selectedTab(detail));
        // Switching to 优鲜 replaces the records with that group's, e.g. 680→720.
        assertTrue(host.texts().toString(), host.texts().contains("680→720"));
        assertFalse(host.texts().contains("500→540"));

        tapTab(detail, "带条");
        // 带条 has no records, so the empty text replaces the list.
        assertTrue(host.texts().toString(), host.texts().contains("当前无修改记录"));
        assertFalse(host.texts().contains("680→720"));
    }

    @Test
    public void theLinksTypeChoosesTheFirstTab() throws Exception {
        File plate = new File(host.data, "queryTransportDetail.json");
        String json = new String(Files.readAllBytes(plate.toPath()), StandardCharsets.UTF_8);
        // Changes the link's type from txd to dt before launch; the detail must then open on 带条
        // with its empty record list.
        Files.write(plate.toPath(), json.replace("estimateOrderDetail?storeid=${storeId}&type=txd",
                "estimateOrderDetail?storeid=${storeId}&type=dt").getBytes(StandardCharsets.UTF_8));

        Activity detail = openFromPlate();

        assertEquals("带条", selectedTab(detail));
        assertTrue(host.texts().toString(), host.texts().contains("当前无修改记录"));
    }
}
