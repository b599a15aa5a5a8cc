package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.rt.gmaid.util.DensityUtil;

/**
 * A dashed line through the middle of the view: horizontal when the view is wider than tall,
 * vertical otherwise. The line is as thick as the view's short side.
 */
public class DashView extends View {

    private Paint mPaint;
    private Path mPath = new Path();

    public DashView(Context context) {
        super(context);
        init();
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#D8D8D8"));
        // 3dp dashes with 2dp gaps.
        mPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtil.dip2px(3), DensityUtil.dip2px(2)}, 0));
        // Hardware layers draw a dashed path effect on a line as a solid line on older devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        mPath.reset();
        if (width >= height) {
            mPaint.setStrokeWidth(height);
            mPath.moveTo(0, height / 2f);
            mPath.lineTo(width, height / 2f);
        } else {
            mPaint.setStrokeWidth(width);
            mPath.moveTo(width / 2f, 0);
            mPath.lineTo(width / 2f, height);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
