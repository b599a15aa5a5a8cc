/*
 * Hides the soft keyboard and decides whether a touch should hide it, counting a touch as outside
 * when it falls beyond the focused EditText's on-window bounds.
 */
package com.rt.gmaid.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class KbUtil {

    public static void hideKb(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still carries the window token that
        // hideSoftInputFromWindow needs.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKb(view);
    }

    public static void hideKb(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the focused view is an EditText and the touch falls outside it.
     */
    public static boolean isShouldHideInput(View focusedView, MotionEvent event) {
        if (focusedView instanceof EditText) {
            int[] location = {0, 0};
            // Window coordinates are compared with event getX/getY, which are relative to the view
            // receiving the event, so this fits events taken at the window's root.
            focusedView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + focusedView.getWidth();
            int bottom = top + focusedView.getHeight();
            // The bounds are strict, so a touch exactly on an edge counts as outside and returns
            // true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
