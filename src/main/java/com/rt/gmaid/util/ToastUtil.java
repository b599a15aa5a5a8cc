package com.rt.gmaid.util;

import android.widget.Toast;

import com.rt.gmaid.base.BaseApplication;

public class ToastUtil {

    /**
     * Short toast on the application context.
     */
    public static void toast(String msg) {
        Toast.makeText(BaseApplication.sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
