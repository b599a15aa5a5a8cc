package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round image view for avatars: whatever drawable is set (for example by Glide) is drawn clipped
 * to the largest circle centred in the view.
 */
public class ImageViewPlusWidget extends ImageView {

    private Path mClipPath = new Path();

    public ImageViewPlusWidget(Context context) {
        super(context);
    }

    public ImageViewPlusWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPlusWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mClipPath.reset();
        mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
