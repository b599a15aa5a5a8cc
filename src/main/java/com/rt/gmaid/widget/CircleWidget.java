/*
 * Draws a filled circle in the colour given to init, centred in the view with a radius of half the
 * smaller side, and draws nothing while that colour is blank.
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.rt.gmaid.util.StringUtil;

public class CircleWidget extends View {
    private String mColor;

    public CircleWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the colour string, which Color.parseColor reads later, such as "#FF0000"; it
     * does not request a redraw.
     */
    public void init(String color) {
        mColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (StringUtil.isNotBlank(mColor)) {
            Paint paint = new Paint();
            paint.setColor(Color.parseColor(mColor));
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Half the smaller side keeps the circle inside the view: a 100x60 view gives radius
            // 30.
            int radius = (width > height) ? (height / 2) : (width / 2);
            canvas.drawCircle(width / 2, height / 2, radius, paint);
        }
    }
}
