package com.rt.gmaid.widget.multipleimageselect.helpers;

/**
 * Picker settings shared by the picker screens for the current pick.
 */
public class Constants {
    /**
     * Most images that may be selected. Set from the "limit" extra.
     */
    public static int limit = 1;

    /**
     * Whether the image grid shows checkboxes (multi-select with preview). Set from the "check"
     * extra.
     */
    public static boolean isCheck = true;
}
