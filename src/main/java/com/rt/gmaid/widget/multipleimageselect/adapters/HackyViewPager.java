package com.rt.gmaid.widget.multipleimageselect.adapters;

import android.content.Context;
import android.util.AttributeSet;

import com.rt.gmaid.widget.PointBugViewPagerWidget;

/**
 * The picker's pager for zoomable pages. The behaviour it needs, swallowing the
 * IllegalArgumentException that ViewPager throws on some multi-touch zoom gestures, is already in
 * PointBugViewPagerWidget; this name is what PicsViewActivity and its layout use.
 */
public class HackyViewPager extends PointBugViewPagerWidget {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
