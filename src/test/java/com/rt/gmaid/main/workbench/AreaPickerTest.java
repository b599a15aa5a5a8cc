/*
 * Tests the area picker, opened from the home screen's title bar (ll_title): the query it sends,
 * its section letter index, the check mark on the current store, and what happens after a pick. In
 * the first test, a store pick returns to home. Home then reloads the workbench with the new
 * store, which is also saved as the default area. In the second test, an area pick is saved, and a
 * link that needs a store opens a second picker. A pick there goes straight on to the job monitor
 * with no result returned. All screen access goes through the workbench package's Ui helpers.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.monitor.activity.JobMonitorActivity;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The area picker (AreaActivity): sections with a letter index; a pick goes back or on. */
@RunWith(RobolectricTestRunner.class)
public class AreaPickerTest {
    /**
     * Created anew in setUp and stopped in tearDown after each test.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private Activity openPicker(HomeActivity home) {
        // The wait for "华东大区" makes sure the picker's list has loaded before any test reads it.
        Ui.tap(Ui.byId(Ui.root(home), R.id.ll_title));
        host.run(() -> host.current instanceof AreaActivity && host.texts().contains("华东大区"), 10000);
        return host.current;
    }

    @Test
    public void pickedStoreBecomesTheWorkbenchArea() {
        HomeActivity home = Ui.home(host);
        Activity picker = openPicker(home);
        View root = Ui.root(picker);

        JsonObject asked = Ui.sent(host, "getAreaSelectByUser").get(0);
        // The first query is sent with queryType "0" and the current store S001. The second test
        // expects "1" from a picker opened by a link.
        assertEquals("0", asked.get("queryType").getAsString());
        assertEquals("S001", asked.get("selectedStoreCode").getAsString());
        assertTrue(host.texts().containsAll(Arrays.asList("输入门店名称或编码", "大区", "华东大区", "小区", "上海一区", "苏皖区")));
        ListView index = Ui.byId(root, R.id.lv_indexes);
        // The index starts with the two section names and then the initials, in this exact order.
        List<String> letters = Arrays.asList("大区", "小区", "C", "H", "J", "N", "S", "W");
        for (int i = 0; i < letters.size(); i++) assertEquals(letters.get(i), index.getAdapter().getItem(i));
        // The current store carries the check mark.
        ListView list = Ui.list(root, R.id.rlv_area);
        // The check mark is a sibling of the store's text, so the row is reached through
        // getParent.
        View current = (View) Ui.scrollTo(list, "上海浦东店（S001）").getParent();
        assertEquals(View.VISIBLE, Ui.byId(current, R.id.iv_checked).getVisibility());

        // Touching a letter jumps to its section, whose name floats on top.
        list.setSelection(0);
        // The list is reset to the top and laid out, so that the jump caused by the index touch is
        // measured from a known start.
        Ui.layout(list);
        View w = Ui.text(index, "N");
        long t = SystemClock.uptimeMillis();
        // The touch lands at the middle of the "N" entry, using the parent's top because the
        // entry's own top is relative to its row.
        index.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w.getLeft() + w.getWidth() / 2f,
                ((View) w.getParent()).getTop() + w.getHeight() / 2f, 0));
        Ui.layout(list);
        assertNotNull(Ui.text(list, "南通崇川店（S015）"));
        assertEquals("N", ((TextView) Ui.byId(root, R.id.tv_section_name)).getText().toString());

        Ui.tap(Ui.scrollTo(list, "上海徐汇店（S002）"));
        assertTrue(picker.isFinishing());
        Ui.back(host, home, picker);
        // A second getUserWorkbench request is the reload caused by the pick, as opposed to home's
        // first load.
        host.run(() -> Ui.sent(host, "getUserWorkbench").size() == 2 && host.texts().contains("订单播报"), 10000);
        assertEquals("上海徐汇店", ((TextView) Ui.byId(Ui.root(home), R.id.tv_area_name)).getText().toString());
        JsonObject reload = Ui.sent(host, "getUserWorkbench").get(1);
        assertEquals("S002", reload.get("areaCode").getAsString());
        assertEquals("store", reload.get("typeCode").getAsString());
        // The pick is also saved as the default area kept in preferences.
        assertEquals("S002", PreferencesUtil.getDefaultArea().getDefaultAreaNo());
    }

    @Test
    public void linkWithoutAStoreGoesOnToItsScreenAfterThePick() {
        HomeActivity home = Ui.home(host);
        // An area (not a store) as the workbench area: its job monitor link needs a store first.
        Activity picker = openPicker(home);
        Ui.tapItem(Ui.text(Ui.root(picker), "上海一区"));
        Ui.back(host, home, picker);
        host.run(() -> Ui.sent(host, "getUserWorkbench").size() == 2 && host.texts().contains("订单播报"), 10000);
        // The picked area is kept with its type, smallArea, which is not a store.
        assertEquals("smallArea", PreferencesUtil.getDefaultArea().getDefaultAreaType());

        Ui.tap(Ui.scrollTo(Ui.list(Ui.root(home), R.id.rlv_module), "作业监控"));
        // The check host.current != picker excludes the finished first picker, so the wait only
        // ends on the newly opened one.
        host.run(() -> host.current instanceof AreaActivity && host.current != picker && host.texts().contains("华东大区"), 10000);
        Activity storePicker = host.current;
        assertEquals("1", Ui.sent(host, "getAreaSelectByUser").get(1).get("queryType").getAsString());

        Ui.tap(Ui.scrollTo(Ui.list(Ui.root(storePicker), R.id.rlv_area), "上海徐汇店（S002）"));
        host.run(() -> host.current instanceof JobMonitorActivity, 10000);
        Bundle extras = host.current.getIntent().getExtras();
        assertEquals("S002", extras.getString("areaCode"));
        assertEquals("上海徐汇店", extras.getString("areaName"));
        assertEquals("store", extras.getString("areaTypeCode"));
        assertTrue(storePicker.isFinishing());
        // A null result intent shows that this picker went on to the job monitor without passing
        // its pick back to home.
        assertEquals(null, shadowOf(storePicker).getResultIntent());
    }
}
