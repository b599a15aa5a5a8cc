/*
 * Formats dates as fixed-pattern text in the device's default locale.
 */
package com.rt.gmaid.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The 19-character form "yyyy-MM-dd HH:mm:ss".
     */
    public static String dateToString19(Date date) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
