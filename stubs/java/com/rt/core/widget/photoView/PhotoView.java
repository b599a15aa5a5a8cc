/*
 * Stand-in for com.rt.core.widget.photoView.PhotoView, the zoomable ImageView of the maker's own
 * library com.rt.core, which no registry serves. Written from the app's callers
 * (new PhotoView(Context), setZoomable(boolean), setAdjustViewBounds(boolean)); the pinch, double
 * tap and drag zoom come from Chris Banes' PhotoView 1.2.4 (uk.co.senab.photoview), which this
 * class extends.
 */
package com.rt.core.widget.photoView;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
