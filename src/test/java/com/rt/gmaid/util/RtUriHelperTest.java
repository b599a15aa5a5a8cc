/*
 * Sends a table of links through RtUriHelper.redirectUri once the home screen has loaded. For each
 * link it checks that exactly the expected activity was started and that the intent's extras
 * include the expected values. Each row holds the link, an optional Bundle, the activity class,
 * and then the extra values; a Bundle shifts the class to index 2. The started intent comes from
 * Robolectric's record of started activities, and each row takes the next recorded intent. A
 * second loop checks that unknown, wrongly cased, other-scheme, empty, null and malformed links
 * produce no intent from getIntent and false from redirectUri, and that no activity was started
 * for them.
 */
package com.rt.gmaid.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rt.gmaid.Host;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.message.activity.StockoutWarningActivity;
import com.rt.gmaid.main.monitor.activity.JobMonitorActivity;
import com.rt.gmaid.main.monitor.activity.OnsiteTimeOutActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnboxOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderProductActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndeliveredOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndownOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUngenerateOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnpayOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnpickedOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnreceivedOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnrobOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitArriveOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitBatchOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitDeliveryOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitMachineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitPackageOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitiPickOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingCombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingGrabSheetActivity;
import com.rt.gmaid.main.monitor.activity.WaitingInventoryActivity;
import com.rt.gmaid.main.monitor.activity.WaitingListActivity;
import com.rt.gmaid.main.monitor.activity.WaitingPackActivity;
import com.rt.gmaid.main.monitor.activity.WaitingPickActivity;
import com.rt.gmaid.main.personal.activity.IndexPageSetActivity;
import com.rt.gmaid.main.personal.activity.MessageSetActivity;
import com.rt.gmaid.main.personal.activity.WorkBenchSetActivity;
import com.rt.gmaid.main.transport.activity.EstimateOrderDetailActivity;
import com.rt.gmaid.main.transport.activity.HumanDetailActivity;
import com.rt.gmaid.main.transport.activity.LimitOrderDetailActivity;
import com.rt.gmaid.main.transport.activity.TransportPlateActivity;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.main.workbench.activity.ExceptionStoreActivity;
import com.rt.gmaid.main.workbench.activity.ExceptionStoreCarryActivity;
import com.rt.gmaid.main.workbench.activity.StockoutActivity;
import com.rt.gmaid.main.workbench.activity.StockoutDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's links: each fngmaid:// authority opens its screen with the link's parameters, web links
 * open the web page screen, anything else opens nothing. Links are handed over from Home (as its
 * workbench cells do), after the dashboard has stored the default store 上海浦东店 (S001).
 */
@RunWith(RobolectricTestRunner.class)
public class RtUriHelperTest {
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
    public void eachLinkOpensItsScreenWithItsParameters() {
        host.storeUser();
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && host.texts().contains("订单播报"), 8000);
        // A link on the test server's own address. Together with the other https row at the end of
        // the table, it checks that web links open BridgeActivity with the full link among the
        // extras.
        String web = host.server.url() + "pages/report.html?code=011100&r=1";
        // A Bundle holding a picked area. One deliverychart row uses it to show the area
        // overriding the default store.
        Bundle picked = new Bundle();
        picked.putString("areaCode", "SA01");
        picked.putString("areaTypeCode", "smallArea");
        picked.putString("areaName", "上海一区");
        // Row layout: link, optional Bundle, expected activity, then values that must appear
        // somewhere among the started intent's extras. For example, the oosstore row expects
        // StockoutActivity with S002 and 1. The percent-encoded parameters of the oosgoods row
        // must arrive decoded, equal to the plain strings after its class. The overtimenodelivery
        // row without ranges expects a 0 among the extras. The link values with S003 must pass
        // through unchanged, because those links carry no Bundle and their screens do not use the
        // stored store.
        Object[][] table = {
                {"fngmaid://workbenchsetting", WorkBenchSetActivity.class},
                {"fngmaid://notificationsubscriptionsetting", MessageSetActivity.class},
                {"fngmaid://defaulthomesetting", IndexPageSetActivity.class},
                {"fngmaid://ooswarning", StockoutWarningActivity.class, "0"},
                {"fngmaid://jobsmonitorwarning?type=2", StockoutWarningActivity.class, "2"},
                {"fngmaid://oosstore?storeid=S002&oostype=1", StockoutActivity.class, "S002", "1"},
                {"fngmaid://oosgoods?storeid=S001&storeName=%E4%B8%8A%E6%B5%B7%E6%B5%A6%E4%B8%9C%E5%BA%97&oostype=1&cateid=C01"
                        + "&catename=%E8%94%AC%E8%8F%9C%E8%AF%BE&entertype=0", StockoutDetailActivity.class,
                        "S001", "上海浦东店", "1", "C01", "蔬菜课", "0"},
                // The stored default store wins over the link's store; a picked area wins over both.
                {"fngmaid://jobsmonitor?storeid=S009&storename=X&isOnlyStoreArea=1", JobMonitorActivity.class, "S001", "上海浦东店", "store", "1"},
                {"fngmaid://deliverychart", TransportPlateActivity.class, "S001", "上海浦东店", "store"},
                {"fngmaid://deliverychart", picked, TransportPlateActivity.class, "SA01", "上海一区", "smallArea"},
                // A bundle without an area: the area picker opens and keeps the link for later.
                {"fngmaid://jobsmonitor", new Bundle(), AreaActivity.class, "1", "fngmaid://jobsmonitor"},
                {"fngmaid://waitingforpickinglist?storeid=S003", WaitingPickActivity.class, "S003"},
                {"fngmaid://waitingforpacking?storeid=S003", WaitingPackActivity.class, "S003"},
                {"fngmaid://overtimeonfloor?storeid=S003", OnsiteTimeOutActivity.class, "S003"},
                {"fngmaid://overtimenosendorders?storeid=S003", OverTimeUngenerateOrderActivity.class, "S003"},
                {"fngmaid://overtimenoraporders?storeid=S003", OverTimeUnrobOrderActivity.class, "S003"},
                {"fngmaid://overtimenopicking?storeid=S003", OverTimeUnpickedOrderActivity.class, "S003"},
                {"fngmaid://overtimenoboxed?storeid=S003", OverTimeUnboxOrderActivity.class, "S003"},
                {"fngmaid://overtimeundelivered?storeid=S003", OverTimeUnpayOrderActivity.class, "S003"},
                {"fngmaid://overtimenotdown?storeid=S003", OverTimeUndownOrderActivity.class, "S003"},
                {"fngmaid://overtimenocombined?storeid=S003", OverTimeUncombineOrderActivity.class, "S003"},
                {"fngmaid://listofpickup?storeid=S003&pickorderno=P2024520000", OverTimeUncombineOrderProductActivity.class, "S003", "P2024520000"},
                {"fngmaid://stockout?storeid=S003", WaitingInventoryActivity.class, "S003"},
                {"fngmaid://overtimenocollection?storeid=S003", OverTimeUnreceivedOrderActivity.class, "S003"},
                {"fngmaid://overtimenodelivery?storeid=S003&minrange=30&maxrange=60", OverTimeUndeliveredOrderActivity.class, "S003", "30", "60"},
                {"fngmaid://overtimenodelivery?storeid=S003", OverTimeUndeliveredOrderActivity.class, "S003", "0"},
                {"fngmaid://abnormalstore?queryType=2&minCount=3&maxCount=5&country=1&isNew=0", ExceptionStoreActivity.class, "2", "3", "5", "1", "0"},
                {"fngmaid://carryAbnormalStore?dataType=2", ExceptionStoreCarryActivity.class, "2"},
                {"fngmaid://limitOrderDetail?storeid=S003&type=1&currentdate=2024-05-20", LimitOrderDetailActivity.class, "S003", "1", "2024-05-20"},
                {"fngmaid://estimateOrderDetail?storeid=S003&type=1&currentdate=2024-05-20", EstimateOrderDetailActivity.class, "S003", "1", "2024-05-20"},
                {"fngmaid://realpersondetail?storeid=S003&currentdate=2024-05-20", HumanDetailActivity.class, "S003", "2024-05-20"},
                {"fngmaid://waitingsendorder?storeid=S003", WaitingListActivity.class, "S003"},
                {"fngmaid://waitingraporders?storeid=S003", WaitingGrabSheetActivity.class, "S003"},
                {"fngmaid://waitingpicking?storeid=S003", WaitiPickOrderActivity.class, "S003"},
                {"fngmaid://waitingcombined?storeid=S003", WaitingCombineOrderActivity.class, "S003"},
                {"fngmaid://waitingdown?storeid=S003", WaitBatchOrderActivity.class, "S003"},
                {"fngmaid://waitingpacking?storeid=S003", WaitPackageOrderActivity.class, "S003"},
                {"fngmaid://waitingovermachineorder?storeid=S003", WaitMachineOrderActivity.class, "S003"},
                {"fngmaid://waitingdeliveryorder?storeid=S003", WaitDeliveryOrderActivity.class, "S003"},
                {"fngmaid://waitingarriveorder?storeid=S003", WaitArriveOrderActivity.class, "S003"},
                {web, BridgeActivity.class, web},
                {"https://example.org/a?b=1", BridgeActivity.class, "https://example.org/a?b=1"},
        };
        for (Object[] row : table) {
            String uri = (String) row[0];
            // Only rows whose second entry is a Bundle pass one; every other row calls redirectUri
            // with null.
            Bundle bundle = row[1] instanceof Bundle ? (Bundle) row[1] : null;
            // The index of the expected class: 1 for a plain row, 2 when the row carries a Bundle.
            int c = bundle == null ? 1 : 2;
            // redirectUri must report success for every row of the table.
            assertTrue(uri, RtUriHelper.redirectUri(uri, bundle));
            // Takes the oldest intent Robolectric recorded that has not been read yet, which is
            // the one this row caused when each redirect starts exactly one activity.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(uri, started);
            // Comparing class names requires the intent's component to be exactly the expected
            // activity, not a subclass or another screen.
            assertEquals(uri, ((Class<?>) row[c]).getName(), started.getComponent().getClassName());
            List<String> values = new ArrayList<>();
            if (started.getExtras() != null) {
                // Values are compared as strings and keys are ignored, so an int or long extra
                // still matches its text in the row.
                for (String key : started.getExtras().keySet()) values.add(String.valueOf(started.getExtras().get(key)));
            }
            // Everything after the class is expected, and containsAll ignores both order and
            // additional extras. For example, the first jobsmonitor row only needs S001, the store
            // name, store and 1 somewhere in the extras.
            List<Object> expected = Arrays.asList(row).subList(c + 1, row.length);
            assertTrue(uri + " gave " + values, values.containsAll(expected));
        }

        // Unknown authorities, other schemes, blank links and bad numbers open nothing.
        for (String uri : new String[]{"fngmaid://nosuchscreen?storeid=S001", "fngmaid://JobsMonitor", "tel:10086", "", null,
                "fngmaid://overtimenodelivery?storeid=S001&minrange=abc"}) {
            // getIntent must return null for each of these, including null and the empty string.
            // JobsMonitor is rejected although jobsmonitor is accepted, so that authority matches
            // only in its exact case. A non-numeric minrange also yields no intent.
            assertNull(uri, RtUriHelper.getIntent(uri, null));
            // The single-argument redirectUri must also return false for each of them.
            assertFalse(uri, RtUriHelper.redirectUri(uri));
        }
        // None of the rejected links may have started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
