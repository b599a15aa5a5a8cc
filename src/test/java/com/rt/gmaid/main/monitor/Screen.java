package com.rt.gmaid.main.monitor;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.Host;
import com.rt.gmaid.base.multiTypeList.NoDataEntity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.monitor.activity.JobMonitorActivity;
import com.rt.gmaid.util.GsonUtil;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the monitor tests do as a user: find what is on the screen, tap it, scroll and pull lists. */
class Screen {
    static final String END = "没有更多了";
    final Host host;

    Screen(Host host) {
        this.host = host;
        // A finger drives the app: the screen is in touch mode, as on a phone.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** From the launcher with a stored user to the workbench, then its job monitor block to the board. */
    JobMonitorActivity openBoard() {
        host.storeUser();
        host.launch();
        waitFor(() -> host.current instanceof HomeActivity && shown("订单播报") != null);
        scrollTo("作业监控");
        tap("作业监控");
        waitFor(() -> host.current instanceof JobMonitorActivity && shown("作业进度") != null);
        assertTrue(host.texts().toString(), host.current instanceof JobMonitorActivity);
        return (JobMonitorActivity) host.current;
    }

    /** Opens the board, taps the cell titled cell and waits for the screen of that class to show wanted. */
    Activity openFromBoard(String cell, Class<? extends Activity> screen, String wanted) {
        openBoard();
        scrollTo(cell);
        tap(cell);
        waitFor(() -> screen.isInstance(host.current) && shown(wanted) != null);
        assertTrue(host.current.getClass().getSimpleName() + " " + host.texts(), screen.isInstance(host.current));
        return host.current;
    }

    /** The first visible view on the current screen that matches. */
    View find(Predicate<View> p) {
        return find(host.current.getWindow().getDecorView(), p);
    }

    static View find(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The visible text view showing exactly text, or null. */
    TextView shown(String text) {
        return shownIn(host.current.getWindow().getDecorView(), text);
    }

    static TextView shownIn(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Taps the text as a finger would: its clickable view, or the list/grid row it sits in. */
    void tap(String text) {
        View v = shown(text);
        assertNotNull("no \"" + text + "\" in " + host.texts(), v);
        tap(v);
    }

    void tap(View v) {
        View child = v;
        for (ViewParent p = v.getParent(); p instanceof View; child = (View) p, p = p.getParent()) {
            if (child.hasOnClickListeners()) {
                child.performClick();
                Host.idle();
                return;
            }
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                Host.idle();
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + v);
    }

    /** The list of the current screen's pull-to-refresh view. */
    PullToRefreshListView ptr() {
        return (PullToRefreshListView) find(v -> v instanceof PullToRefreshListView);
    }

    ListView list() {
        return ptr().getRefreshableView();
    }

    /** Scrolls the list down, a third of a screen at a time, until text shows. */
    void scrollTo(String text) {
        ListView lv = list();
        for (int i = 0; i < 50 && shown(text) == null && lv.canScrollList(1); i++) {
            lv.scrollListBy(lv.getHeight() / 3);
            frame();
        }
    }

    /** Every text the list shows from its top to its end, scrolling down (it ends at the end). */
    Set<String> textsDown() {
        scrollToTop();
        Set<String> seen = new LinkedHashSet<>(host.texts());
        ListView lv = list();
        for (int i = 0; i < 200 && lv.canScrollList(1); i++) {
            lv.scrollListBy(lv.getHeight() / 3);
            frame();
            seen.addAll(host.texts());
        }
        return seen;
    }

    /** Scrolls the list until its last row is in view. */
    void scrollToEnd() {
        ListView lv = list();
        for (int i = 0; i < 200 && lv.canScrollList(1); i++) {
            lv.scrollListBy(lv.getHeight() / 2);
            frame();
        }
    }

    /** Scrolls the list back to its first row, as a finger flicking down. */
    void scrollToTop() {
        ListView lv = list();
        for (int i = 0; i < 200 && lv.canScrollList(-1); i++) {
            lv.scrollListBy(-lv.getHeight() / 2);
            frame();
        }
    }

    /** Pulls the list down from its top, as a finger dragging down and letting go. */
    void pullDown() {
        PullToRefreshListView ptr = ptr();
        scrollToTop();
        float x = ptr.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810, 0));
        Host.idle();
    }

    /** Lets the screen draw its next frames (layout and scroll callbacks run then). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the app run, drawing frames, until c holds (or 8 s pass). */
    void waitFor(BooleanSupplier c) {
        host.run(() -> {
            frame();
            return c.getAsBoolean();
        }, 8000);
    }

    /** The data rows of the list (its adapter's items less the footer, empty and end-of-list rows). */
    List<Object> dataRows() {
        ListAdapter a = list().getAdapter();
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            Object o = a.getItem(i);
            if (o != null && !(o instanceof String) && !(o instanceof NoDataEntity)) rows.add(o);
        }
        return rows;
    }

    /** How many end-of-list rows the list has, and whether one is the last row (footer aside). */
    int endRows() {
        ListAdapter a = list().getAdapter();
        int n = 0;
        for (int i = 0; i < a.getCount(); i++) if (END.equals(a.getItem(i))) n++;
        return n;
    }

    boolean endRowLast() {
        ListAdapter a = list().getAdapter();
        int last = a.getCount() - 1 - list().getFooterViewsCount();
        return last >= 0 && END.equals(a.getItem(last));
    }

    /** Scrolls down, page after page, until the end-of-list row is in view. */
    void scrollUntilEnd() {
        for (int i = 0; i < 10 && shown(END) == null; i++) {
            int before = list().getAdapter().getCount();
            scrollToEnd();
            waitFor(() -> list().getAdapter().getCount() != before || shown(END) != null);
        }
    }

    /** Each data row's fields, as JSON: equal rows give equal strings. */
    static List<String> json(List<Object> rows) {
        List<String> out = new ArrayList<>();
        for (Object o : rows) out.add(GsonUtil.GsonString(o));
        return out;
    }

    /** The stand-in's data file of a call (its working copy for this test). */
    JsonObject data(String call) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(host.data, call + ".json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Changes the answer's body of a call in the stand-in's working copy, as the back end's data would change. */
    void editBody(String call, Consumer<JsonObject> change) {
        editFile(call, file -> change.accept(file.getAsJsonObject("body")));
    }

    /** Changes a call's data file in the stand-in's working copy. */
    void editFile(String call, Consumer<JsonObject> change) {
        JsonObject file = data(call);
        change.accept(file);
        try {
            Files.write(new File(host.data, call + ".json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** What the app posted to the tracking address (the stand-in keeps it). */
    @SuppressWarnings("unchecked")
    List<String> trackPoints() {
        try {
            Field f = StubServer.class.getDeclaredField("trackPoints");
            f.setAccessible(true);
            synchronized (f.get(host.server)) {
                return new ArrayList<>((List<String>) f.get(host.server));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
