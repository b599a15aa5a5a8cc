package com.rt.gmaid.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities and the current (last created or resumed) one. BaseApplication
 * feeds it from its ActivityLifecycleCallbacks, so every activity is covered, Base or not.
 */
public class ActivityHelper {

    private static final List<Activity> sActivities = new ArrayList<>();
    private static Activity sCurrentActivity;

    /**
     * The activity on top, or null when none is alive.
     */
    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        sCurrentActivity = activity;
    }

    public static void addActivity(Activity activity) {
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
        sCurrentActivity = activity;
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
        if (sCurrentActivity == activity) {
            sCurrentActivity = sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
        }
    }

    /**
     * Finishes every live activity.
     */
    public static void destroyAllActivity() {
        List<Activity> activities = new ArrayList<>(sActivities);
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
        sCurrentActivity = null;
    }
}
