package com.rt.gmaid.main.transport;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.rt.gmaid.Host;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** What a person does on the screen in these tests: find a text, tap it, go back. */
public final class Ui {
    private Ui() {
    }

    /** The first visible TextView under root showing exactly this text, or null. */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The text on the current screen, scrolling its lists to it when it is not in view. */
    public static View find(Host host, String text) {
        View root = host.current.getWindow().getDecorView();
        View f = find(root, text);
        if (f != null) return f;
        List<ListView> lists = new ArrayList<>();
        lists(root, lists);
        for (ListView lv : lists) {
            for (int p = 0; p < lv.getCount() && f == null; p++) {
                lv.setSelection(p);
                lv.measure(View.MeasureSpec.makeMeasureSpec(lv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(lv.getHeight(), View.MeasureSpec.EXACTLY));
                lv.layout(lv.getLeft(), lv.getTop(), lv.getRight(), lv.getBottom());
                f = find(root, text);
            }
        }
        return f;
    }

    private static void lists(View v, List<ListView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ListView) out.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the view: the list or grid row it sits in, or the nearest view that takes clicks. */
    public static void tap(View v) {
        if (v == null) throw new AssertionError("nothing to tap");
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners()) {
                c.performClick();
                Host.idle();
                return;
            }
            if (c.getParent() instanceof AdapterView && ((AdapterView<?>) c.getParent()).getOnItemClickListener() != null) {
                AdapterView<?> av = (AdapterView<?>) c.getParent();
                int pos = av.getPositionForView(c);
                av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
                Host.idle();
                return;
            }
        }
        throw new AssertionError("nothing takes a tap at " + v);
    }

    /** Taps the text shown on the current screen. */
    public static void tap(Host host, String text) {
        View v = find(host, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on " + host.current + ": " + host.texts());
        tap(v);
    }

    /** A person's pull down on a pull-to-refresh list, from its top, released well past the trigger. */
    public static void pull(View list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 80, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + 800, 0));
        Host.idle();
    }

    /** The visible texts under a view (a dialog's or popup's). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Back to the screen below the current one once the current one has finished (or by the back
     * key): its result, if it was started for one, reaches the screen below, which then resumes.
     */
    public static void back(Host host, Activity below) {
        Activity top = host.current;
        if (!top.isFinishing()) {
            top.onBackPressed();
            Host.idle();
        }
        ShadowActivity.IntentForResult asked = shadowOf(below).getNextStartedActivityForResult();
        if (asked != null) {
            Intent result = shadowOf(top).getResultIntent();
            shadowOf(below).receiveResult(asked.intent, shadowOf(top).getResultCode(), result);
        }
        new Instrumentation().callActivityOnResume(below);
        host.current = below;
        Host.idle();
    }

    /** What the stand-in kept of a set or submit call (the call name, plus "/id" where kept per id). */
    public static JsonElement kept(Host host, String key) {
        return ((Map<String, JsonElement>) field(host.server, "kept")).get(key);
    }

    /** The tracking points the stand-in received, each as posted. */
    public static List<String> trackPoints(Host host) {
        List<String> points = (List<String>) field(host.server, "trackPoints");
        synchronized (points) {
            return new ArrayList<>(points);
        }
    }

    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
