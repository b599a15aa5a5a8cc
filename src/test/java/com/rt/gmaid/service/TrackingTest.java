/*
 * Launches the app with a stored user and checks the tracking points the server received: first
 * the home page view, then a click on the tab labelled 报表. points() flattens the list array of
 * every recorded post into one list in post order. Index 0 is therefore the view and index 1 the
 * click, provided nothing else was posted between them. find walks the view tree depth-first to
 * reach a label by its text.
 */
package com.rt.gmaid.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rt.gmaid.Host;
import com.rt.gmaid.main.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The usage tracking: the points that screens log reach the tracking address with the common fields. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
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
    public void homeViewAndTabClickArePosted() {
        host.storeUser();
        host.launch();
        // Both conditions must hold, since the home screen can be current before its view point
        // has been posted.
        host.run(() -> host.current instanceof HomeActivity && points().size() >= 1, 5000);
        JsonObject view = points().get(0);
        assertEquals("106001", view.get("page_col").getAsString());
        assertEquals("1", view.get("track_type").getAsString());
        assertEquals("zhangwei01", view.get("mem_guid").getAsString());
        assertEquals("android", view.get("terminal_os").getAsString());
        // These common fields vary by device and run, so the test checks only that they are
        // non-empty.
        for (String common : new String[]{"udid", "session_id", "ver", "client_time"}) {
            assertFalse(common, view.get(common).getAsString().isEmpty());
        }

        ((View) find(host.current.getWindow().getDecorView(), "报表").getParent()).performClick();
        // The click went to the label's parent, the tab cell, rather than to the TextView. The
        // wait then needs a second point to arrive.
        host.run(() -> points().size() >= 2, 5000);
        JsonObject click = points().get(1);
        assertEquals("106074", click.get("page_col").getAsString());
        assertEquals("2", click.get("track_type").getAsString());
        assertEquals("报表", click.get("col_position").getAsString());
        assertEquals("22", click.get("page_id").getAsString());
        // Both points must share one session id, so the session lasts across the tab switch.
        assertEquals(view.get("session_id"), click.get("session_id"));
    }

    /** The points the stand-in received, each post being data={"list":[...]}. */
    @SuppressWarnings("unchecked")
    private List<JsonObject> points() {
        List<JsonObject> out = new ArrayList<>();
        try {
            Field f = host.server.getClass().getDeclaredField("trackPoints");
            f.setAccessible(true);
            List<String> posts = (List<String>) f.get(host.server);
            // Reading the list under its own monitor matches any writer that locks the same list.
            synchronized (posts) {
                for (String post : posts) {
                    // Each post is an object whose list array can hold several points; all of them
                    // are appended in post order.
                    JsonParser.parseString(post).getAsJsonObject().getAsJsonArray("list").forEach(p -> out.add(p.getAsJsonObject()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    private static View find(View v, String text) {
        // Depth-first search: returns the first TextView whose text equals the given text, or null
        // if no view in the tree matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
