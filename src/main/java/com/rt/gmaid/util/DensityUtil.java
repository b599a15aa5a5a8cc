package com.rt.gmaid.util;

import com.rt.gmaid.base.BaseApplication;

public class DensityUtil {

    /**
     * dp to px, rounded, with the screen density.
     */
    public static int dip2px(float dpValue) {
        float scale = BaseApplication.sContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
