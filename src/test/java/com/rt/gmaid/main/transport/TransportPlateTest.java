/*
 * Drives the transport plate screen under Robolectric, reached from the home screen's "今日运力" cell,
 * and checks what it shows and how it reacts to taps and pulls. Each test starts from the same
 * point: it stores a user and calls openPlate. It then acts through the transport Ui helpers
 * (find, tap, back, pull) and checks visible texts, the selected week day, popups and tracking
 * points. selectedDay and tapDay both work on the week strip RecyclerView rv_date. selectedDay
 * reads the selected day from its white title colour, and tapDay clicks a day matched by the
 * adapter's date. Every wait is a host.run with a condition, so the assertions after a wait check
 * the state that the wait reached. The Config qualifier sets the screen to 411 by 891 dp for every
 * test in the class.
 */
package com.rt.gmaid.main.transport;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.transport.activity.TransportPlateActivity;
import com.rt.gmaid.main.transport.adapter.TransportPlateWeekAdapter;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.widget.DateViewWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The transport plate (配送运力看盘), opened from the workbench's deliverychart link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TransportPlateTest {
    /**
     * Created anew in setUp and stopped in tearDown, so no test reuses another test's Host.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test failed, so the host is stopped after a failed
        // assertion too.
        host.stop();
    }

    /** Home's workbench, then its "今日运力" cell (fngmaid://deliverychart), until the plate has its modules. */
    static Activity openPlate(Host host) {
        // Ui.find(host, text) also scrolls the screen's ListViews, so the cell is found even when
        // it starts out of view.
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && Ui.find(host, "今日运力") != null, 10000);
        Ui.tap(host, "今日运力");
        // The wait ends on either screen: the area picker, or the plate once "人力" shows, which
        // marks its modules as loaded. The caller checks which one host.current holds, and the
        // first test expects the picker.
        host.run(() -> host.current instanceof AreaActivity
                || host.current instanceof TransportPlateActivity && host.texts().contains("人力"), 10000);
        return host.current;
    }

    /** The week strip's day shown selected (white text on the selector), by its title. */
    private static String selectedDay(Activity plate) {
        // Only the attached children are checked, so a selected day that has been scrolled out of
        // the strip gives null.
        RecyclerView rv = plate.findViewById(R.id.rv_date);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_date_title);
            // The title is "今天" for today and the day-of-month number for other days, which is
            // what the tests compare against.
            if (title.getCurrentTextColor() == Color.WHITE) return title.getText().toString();
        }
        return null;
    }

    /** Taps the week strip's day of this date, scrolling the strip to it first. */
    private static void tapDay(Activity plate, LocalDate date) {
        RecyclerView rv = plate.findViewById(R.id.rv_date);
        TransportPlateWeekAdapter adapter = (TransportPlateWeekAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // LocalDate.toString gives the ISO year-month-day form with zero padding, and
            // getIndexDate must return that same form for a match.
            if (date.toString().equals(adapter.getIndexDate(i))) {
                // findViewHolderForAdapterPosition returns null for a position with no bound view,
                // so the strip is scrolled and idled before the holder is looked up.
                rv.scrollToPosition(i);
                Host.idle();
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                Host.idle();
                return;
            }
        }
        // Reached only when no adapter position carries the date, for example a day outside the
        // weeks the strip holds.
        throw new AssertionError("no " + date + " in the week strip");
    }

    @Test
    public void withoutStoredStoreTheAreaPickerComesFirstThenThePlateShowsWeekAndModules() {
        // The stored default area is a big area and not a store, so opening the plate first lands
        // on the area picker.
        host.storeUser();
        DefaultArea region = new DefaultArea();
        region.setDefaultAreaNo("BA01");
        region.setDefaultAreaName("华东大区");
        region.setDefaultAreaType("bigArea");
        region.setIsSelect("1");
        PreferencesUtil.setDefaultArea(region);

        // openPlate returns whichever screen its wait ended on; here that has to be the picker.
        assertTrue(openPlate(host) instanceof AreaActivity);
        host.run(() -> Ui.find(host, "常州武进店（S014）") != null, 10000);
        Ui.tap(host, "常州武进店（S014）");
        // The store's name and code text is tapped in the picker, then the test waits until the
        // plate shows its modules.
        host.run(() -> host.current instanceof TransportPlateActivity && host.texts().contains("人力"), 10000);

        assertEquals(TransportPlateActivity.class, host.current.getClass());
        // The list of all visible texts is passed as the failure message, so a mismatch shows what
        // the screen held.
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList(
                "配送运力看盘", "常州武进店", "今天", "订单", "预估单量", "1,320", "人力")));
        assertEquals("今天", selectedDay(host.current));
        // Below them, today's delivery-time watch.
        assertNotNull(Ui.find(host, "配送时效监控"));
        // The picture module (a group without a name) is there with its one picture.
        assertNotNull(host.current.findViewById(R.id.iv_picture));
    }

    @Test
    public void aDayOfTheWeekOrOfTheMonthCalendarSelectsThatDateAndReloads() {
        host.storeUser();
        Activity plate = openPlate(host);
        host.run(() -> Ui.find(host, "配送时效监控") != null, 5000);
        assertEquals("今天", selectedDay(plate));

        // A day neither today nor tomorrow: selected, and without the delivery-time watch.
        LocalDate today = LocalDate.now();
        // getDayOfWeek runs from 1 for Monday to 7 for Sunday, and either branch stays in the same
        // Monday-to-Sunday week and avoids today and tomorrow. For example, Tuesday (2) plus 3
        // gives Friday, and Saturday (6) minus 3 gives Wednesday.
        LocalDate other = today.getDayOfWeek().getValue() <= 4 ? today.plusDays(3) : today.minusDays(3);
        tapDay(plate, other);
        // A date on the 15th has the title "15". The wait also requires the watch module to be
        // gone, because only today keeps it.
        host.run(() -> String.valueOf(other.getDayOfMonth()).equals(selectedDay(plate)) && Ui.find(host, "人力") != null
                && Ui.find(host, "配送时效监控") == null, 5000);
        assertEquals(String.valueOf(other.getDayOfMonth()), selectedDay(plate));
        assertNull(Ui.find(host, "配送时效监控"));

        // The date button opens the month calendar, one block per month, the picked date marked.
        View dateButton = ((ViewGroup) plate.findViewById(R.id.rv_date).getParent()).getChildAt(1);
        Ui.tap(dateButton);
        // The month calendar is a PopupWindow, so it is fetched through the application shadow's
        // latest popup and not from the activity's views.
        host.run(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        PopupWindow month = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(month.isShowing());
        ViewGroup months = month.getContentView().findViewById(R.id.ll_date);
        assertEquals(3, months.getChildCount());
        // Moving to day 1 first and then adding a month yields the next month's first day, and
        // December rolls into January of the next year. A tag for March reads year + "年3月",
        // without zero padding.
        LocalDate next = today.withDayOfMonth(1).plusMonths(1);
        // The third of the three blocks, index 2, is the one expected to carry the next month's
        // tag.
        DateViewWidget nextMonth = (DateViewWidget) months.getChildAt(2);
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", nextMonth.getTag());

        // Its 1st: the popup closes, the strip moves to that week with the 1st selected.
        Ui.tap(Ui.find(nextMonth, "1"));
        // After the tap on "1", the popup must close and the strip must move so that day 1 is
        // selected and the modules reload.
        host.run(() -> "1".equals(selectedDay(plate)) && host.texts().contains("人力"), 5000);
        assertFalse(month.isShowing());
        assertEquals("1", selectedDay(plate));
    }

    @Test
    public void theAreaChipPicksAnotherStore() {
        host.storeUser();
        Activity plate = openPlate(host);
        // The area chip shows the stored store's name, which the tap below opens.
        assertTrue(host.texts().contains("上海浦东店"));

        Ui.tap(host, "上海浦东店");
        host.run(() -> host.current instanceof AreaActivity && Ui.find(host, "杭州西湖店（S016）") != null, 10000);
        Ui.tap(host, "杭州西湖店（S016）");
        // The picker finishes at the tap, and Ui.back then hands its result to the plate and
        // resumes it.
        assertTrue(host.current.isFinishing());
        Ui.back(host, plate);
        host.run(() -> host.texts().contains("杭州西湖店") && host.texts().contains("人力"), 10000);

        assertTrue(host.texts().toString(), host.texts().contains("杭州西湖店"));
        // The old store's name must be gone, not just the new one added.
        assertFalse(host.texts().contains("上海浦东店"));
    }

    @Test
    public void thePictureCellOpensItsPageAndIsLogged() {
        host.storeUser();
        Activity plate = openPlate(host);

        // Ui.tap climbs from the picture to the nearest view with a click listener.
        Ui.tap(plate.findViewById(R.id.iv_picture));
        host.run(() -> host.current instanceof BridgeActivity, 5000);
        // The tracking point may be recorded after the screen switch, so it gets its own wait.
        host.run(() -> Ui.trackPoints(host).stream().anyMatch(p -> p.contains("106016")), 5000);

        assertEquals(BridgeActivity.class, host.current.getClass());
        // The URL must end with the report page for the stored store, S001.
        assertTrue(host.current.getIntent().getStringExtra(BridgeActivity.EXTRA_URL).endsWith("pages/report.html?code=plate&store=S001"));
        // Matching the quoted "\"106016\"" is stricter than the wait's plain contains and requires
        // the ID to appear as a JSON string.
        assertTrue(Ui.trackPoints(host).toString(), Ui.trackPoints(host).stream().anyMatch(p -> p.contains("\"106016\"")));
    }

    @Test
    public void theWatchRowsBusinessTypeReloadsThatRow() {
        host.storeUser();
        Activity plate = openPlate(host);
        host.run(() -> Ui.find(host, "配送时效监控") != null, 5000);

        // "全部" is the watch row's current business type, and tapping it opens the type list as a
        // popup.
        Ui.tap(host, "全部");
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(types.isShowing());
        Ui.tap(Ui.find(types.getContentView(), "优鲜"));
        // The wait ends when the row label has changed from "全部" to "优鲜".
        host.run(() -> Ui.find(host, "优鲜") != null && Ui.find(host, "全部") == null, 5000);

        assertFalse(types.isShowing());
        assertNull(Ui.find(host, "全部"));
        assertNotNull(Ui.find(host, "配送时效监控"));
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList("优鲜", "较昨日", "较上周")));
    }

    @Test
    public void aPullReloadsThePlate() throws Exception {
        host.storeUser();
        Activity plate = openPlate(host);
        assertTrue(host.texts().contains("1,320"));
        // Rewriting queryTransportDetail.json under host.data swaps the quoted "1,320" for
        // "1,400", which only a fresh load can then show.
        File detail = new File(host.data, "queryTransportDetail.json");
        String json = new String(Files.readAllBytes(detail.toPath()), StandardCharsets.UTF_8);
        Files.write(detail.toPath(), json.replace("\"1,320\"", "\"1,400\"").getBytes(StandardCharsets.UTF_8));

        // Ui.pull presses at y 10, moves down 80 px ten times and releases at y 810.
        Ui.pull(plate.findViewById(R.id.rlv_module));
        host.run(() -> host.texts().contains("1,400"), 10000);

        assertTrue(host.texts().toString(), host.texts().contains("1,400"));
        // The list must also have left its refreshing state once the new figure shows.
        assertFalse(((PullToRefreshListView) plate.findViewById(R.id.rlv_module)).isRefreshing());
    }
}
