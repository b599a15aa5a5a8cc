/*
 * Tests the limit order detail opened from the plate's 限单次数 cell: each tab's header and rows, a
 * 限单原因 column shown on 优鲜 only, a link type choosing the first tab, and an empty group's message.
 * It reuses EstimateOrderDetailTest's tab helpers. The second test edits two data files under
 * host.data before launch.
 */
package com.rt.gmaid.main.transport;

import android.app.Activity;

import com.rt.gmaid.Host;
import com.rt.gmaid.main.transport.activity.LimitOrderDetailActivity;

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

/** The limit order detail (限单明细), opened from the transport plate's "限单次数" cell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LimitOrderDetailTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity openFromPlate() {
        host.storeUser();
        TransportPlateTest.openPlate(host);
        Ui.tap(host, "限单次数");
        host.run(() -> host.current instanceof LimitOrderDetailActivity && host.texts().contains("限单时长"), 10000);
        return host.current;
    }

    /**
     * Reads a whole file as UTF-8 text for the edits below.
     */
    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void eachTabShowsItsHeaderAndRows() {
        Activity detail = openFromPlate();

        assertEquals(LimitOrderDetailActivity.class, detail.getClass());
        // The detail opens on 淘鲜达, whose header has time and duration but no 限单原因.
        assertEquals("淘鲜达", EstimateOrderDetailTest.selectedTab(detail));
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(
                "限单明细", "限单时间", "限单时长", "11:30-12:00", "30分钟", "17:40-18:20", "40分钟")));
        assertFalse(host.texts().contains("限单原因"));

        EstimateOrderDetailTest.tapTab(detail, "优鲜");
        assertEquals("优鲜", EstimateOrderDetailTest.selectedTab(detail));
        // 优鲜 adds the 限单原因 column with its reasons per row.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(
                "限单时间", "限单时长", "限单原因", "12:00-12:20", "20分钟", "运力不足", "18:00-18:30", "拣货积压")));
        assertFalse(host.texts().contains("11:30-12:00"));
    }

    @Test
    public void aYxLinkOpensOnYxAndAGroupWithoutRowsSaysSo() throws Exception {
        File plate = new File(host.data, "queryTransportDetail.json");
        // Changes the link's type from txd to yx, so the detail must open on 优鲜.
        Files.write(plate.toPath(), read(plate).replace("limitOrderDetail?storeid=${storeId}&type=txd",
                "limitOrderDetail?storeid=${storeId}&type=yx").getBytes(StandardCharsets.UTF_8));
        File limits = new File(host.data, "queryLimitOrderDetail.json");
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(read(limits)).getAsJsonObject();
        // Empties dataList of the second group in body.data, the 优鲜 group the edited link opens
        // on.
        data.getAsJsonObject("body").getAsJsonArray("data").get(1).getAsJsonObject().add("dataList", new com.google.gson.JsonArray());
        Files.write(limits.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));

        Activity detail = openFromPlate();

        assertEquals("优鲜", EstimateOrderDetailTest.selectedTab(detail));
        // The header still shows 限单原因 while the empty rows give way to 当前无限单记录.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("限单原因", "当前无限单记录")));
    }
}
