package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.util.UserInfoHelper;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** What a person does on the workbench screens in these tests: finding, tapping, pulling, reading. */
final class Ui {
    private Ui() {
    }

    /**
     * Starts the app from the launcher with a stored user (with the mobile a login stores, which
     * the watermark shows) and waits for the workbench.
     */
    static HomeActivity home(Host host) {
        LoginRespEntity user = host.storeUser();
        user.seteMobile("13812345678");
        UserInfoHelper.setCurrentUserInfo(user);
        host.launch();
        host.run(() -> host.current instanceof HomeActivity && host.texts().contains("订单播报"), 10000);
        return (HomeActivity) host.current;
    }

    /** The list inside a pull-to-refresh list of the window. */
    static ListView list(View root, int id) {
        return ((PullToRefreshListView) byId(root, id)).getRefreshableView();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * What the phone does when a screen opened for a result finishes: the result goes to the
     * caller, which comes back to the front (paused and resumed).
     */
    static void back(Host host, Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(caller);
        instrumentation.callActivityOnResume(caller);
        host.current = caller;
        Host.idle();
    }

    /** Types the text and presses the keyboard's action key. */
    static void type(View dialog, String text, int imeAction) {
        EditText edit = byId(dialog, R.id.edt_query);
        edit.setText(text);
        edit.onEditorAction(imeAction);
        Host.idle();
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first shown view under root that passes the test, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Predicate<View> test) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (test.test(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return (T) v;
            }
        }
        return null;
    }

    static TextView text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    static <T extends View> T byId(View root, int id) {
        return find(root, v -> v.getId() == id);
    }

    /** A tap on the view, or on the nearest clickable view that holds it. */
    static void tap(View v) {
        View target = v;
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target == null ? v : target).performClick();
        Host.idle();
    }

    /** A tap on the row of an AdapterView (a list or grid) that shows the view. */
    static void tapItem(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Host.idle();
    }

    /** Scrolls the list until a row showing the text is on screen; returns that text view. */
    static TextView scrollTo(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int p = 0; p < adapter.getCount(); p++) {
            TextView tv = text(list, text);
            if (tv != null) return tv;
            list.setSelection(p);
            layout(list);
        }
        return text(list, text);
    }

    static void layout(View v) {
        Host.idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        Host.idle();
    }

    /** Pulls the view down from its top, as a finger would. */
    static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 5 + i * 30, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 605, 0));
        Host.idle();
    }

    /** The window of a shown dialog fragment, or null. */
    static View dialog(Activity activity, String tag) {
        DialogFragment f = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null) return null;
        Dialog d = f.getDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** Saves a picture of any window (the test must run in native graphics mode). */
    static void shot(View root, String name) {
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File f = new File("target/screens/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The request bodies the stand-in received for a call, in order. */
    static List<JsonObject> sent(Host host, String call) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (host.server.received) {
            for (JsonObject r : host.server.received) {
                if (call.equals(r.get("call").getAsString())) {
                    JsonElement b = r.get("body");
                    out.add(b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject());
                }
            }
        }
        return out;
    }
}
