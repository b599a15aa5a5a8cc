/*
 * A Drawable that tiles the logged-in user's name and the last four characters of their mobile
 * number as a faint, rotated watermark across its bounds. The constructor stores the user entity,
 * the rotation and the font size. Every draw call first checks the user data; if it is incomplete,
 * draw shows the login-expired dialog and paints nothing. Otherwise it rotates the canvas around
 * its origin and writes alternating name and number text in offset rows, then restores the canvas.
 * The alpha and color-filter setters do nothing, so callers cannot change the look from outside.
 */
package com.rt.gmaid.main.workbench;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rt.gmaid.data.api.entity.loginRespEntity.LoginRespEntity;
import com.rt.gmaid.main.workbench.fragment.WorkbenchFragment;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.LoginHelper;
import com.rt.gmaid.util.StringUtil;

/**
 * 绘制水印（用户姓名与手机号后四位）的工具类
 */
public class WaterMarkUtil extends Drawable {

    private WorkbenchFragment context;// 上下文
    private LoginRespEntity userInfo;

    /**
     * Degrees passed straight to Canvas.rotate; the canvas turns around its top-left origin, not
     * around the center.
     */
    private int degress; // 旋转角度

    /**
     * Size in dp; draw converts it to pixels with DensityUtil.dip2px.
     */
    private int fontSize;

    public WaterMarkUtil(WorkbenchFragment context, LoginRespEntity userInfo, int degress, int fontSize) {// 设置必要的参数
        this.userInfo = userInfo;
        this.context = context;
        this.degress = degress;
        this.fontSize = fontSize;
    }

    private Paint paint = new Paint();
    // 文字之间的横向间隔
    private final float spacingX = 300.0f;
    // 文字之间的纵向间隔
    private final float spacingY = 200.0f;

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Both the name and the mobile number must be non-blank before anything is drawn;
        // otherwise draw returns with nothing painted.
        if(userInfo == null || StringUtil.isBlank(userInfo.geteName()) || StringUtil.isBlank(userInfo.geteMobile())){
            LoginHelper.getInstance().showExpiredDialog("此帐号信息已失效，请重新登录");
            return;
        }

        int with = getBounds().right;
        int height = getBounds().bottom;// 获得宽高

        // Black at alpha 10 out of 255 keeps the text barely visible over the content beneath it.
        paint.setColor(Color.parseColor("#000000"));
        paint.setAlpha(10);
        paint.setAntiAlias(true); // 抗锯齿
        paint.setTextSize(DensityUtil.dip2px(fontSize)); // 设置字号
        canvas.save();// 将当前画布保存
        canvas.rotate(degress);// 设置旋转角度
        int count = 0;
        // Rows run from -height to 2 × height, and columns from -width to 2 × width. Because the
        // canvas is rotated around its corner, this wider range keeps the visible bounds covered
        // after rotation.
        for (float y = -height; y <= height * 2; y += spacingY) {
            // 奇数行错开半个间隔
            float startX = -with + (count++ % 2) * 150;
            for (float x = startX; x < with * 2; x += spacingX) {
                canvas.drawText(userInfo.geteName(), x, y, paint); // 绘制姓名
                // This step plus the loop's own step moves x by 600 px per pair. With a width of
                // 1080, the first row puts a name at -1080, a number at -780 and the next name at
                // -480.
                x += spacingX;
                // Takes the last four characters, so the mobile number must have at least four
                // characters.
                canvas.drawText(userInfo.geteMobile().substring(userInfo.geteMobile().length() - 4), x, y, paint);
            }
        }
        // Undoes the rotation, so later drawing on the same canvas is unaffected.
        canvas.restore();// 恢复之前保存的画布
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
