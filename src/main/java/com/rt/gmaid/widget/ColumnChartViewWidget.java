/*
 * Draws a horizontal bar chart: each ChartValue gets two bars, new and old, stacked in a row, with
 * its time label left of the vertical axis and count ticks along a horizontal axis at the top.
 * onMeasure sizes the height from the number of rows. Each onDraw rebuilds the paints and the
 * horizontal unit length from the current width. It then draws the axes and the tick labels, which
 * also set the shared Xscale. Last it draws the bars, whose lengths toX computes from Xscale.
 * Value strings are read by the part before the first "/".
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.Chart;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.ChartValue;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

/*
订单统计柱状图
 */

public class ColumnChartViewWidget extends View {
    private Context mContext;
    /**
     * Supplies the bar colours and the row list; onMeasure and onDraw read it, so only the
     * two-argument constructor gives a drawable chart.
     */
    private Chart chart;
    private List<ChartValue> chartValues;

    public ColumnChartViewWidget(Context context) {
        super(context);
    }

    public ColumnChartViewWidget(Context context, Chart chart) {
        super(context);

        mContext = context;
        this.chart = chart;
        this.chartValues = chart.getChartValue();
    }

    /**
     * x轴分段总数
     */
    private final int Xnum = 4;
    /**
     * y轴单位长度
     */
    private int yUnitLength = DensityUtil.dip2px(52);
    /**
     * x轴单位长度
     */
    private int xUnitLength;
    /**
     * x轴分段值
     */
    private int Xscale;

    /**
     * 左边间距
     */
    private final int leftPadding = DensityUtil.dip2px(66);
    /**
     * 右边间距
     */
    private final int rightPadding = DensityUtil.dip2px(12);
    /**
     * 顶部间距
     */
    private final int topPadding = DensityUtil.dip2px(15);

    /**
     * 最后一个坐标点顶部延伸距离
     */
    private final int extraLength = DensityUtil.dip2px(20);

    /**
     * 底部间距
     */
    private final int buttomPadding = DensityUtil.dip2px(30);
    /**
     * 文本大小
     */
    private final int textSize = DensityUtil.dip2px(12);
    /**
     * 柱状长度矩形高度
     */
    private final int rectHeight = DensityUtil.dip2px(18);
    /**
     * x坐标轴与第一个柱状矩形距离
     */
    private final int firstRectOfXspacing = DensityUtil.dip2px(6);
    /**
     * 两个柱状矩形间距
     */
    private final int rectSpacing = DensityUtil.dip2px(2);
    /*
    x轴坐标文字底部间距
     */
    private final int xCoordinateSpacing = DensityUtil.dip2px(3);
    /**
     * y轴坐标文字合适间距
     */
    private final int yCoordinateSpacing = DensityUtil.dip2px(5);
    /**
     * 柱状矩形显示订单量时边距
     */
    private final float textHorizontalSpacing = DensityUtil.dip2px(8);

    private Paint paintAxes;
    private Paint paintCoordinate;
    private Paint paintRect;
    private Paint paintValue;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        init();
        drawAxesLine(canvas, paintAxes);
        drawCoordinate(canvas, paintCoordinate);
        // Must follow drawCoordinate, which sets the Xscale that toX divides by.
        drawColumn(canvas, Color.parseColor(chart.getNewDatacolor()), Color.parseColor(chart.getOldDatacolor()));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // One 52dp row per value plus the paddings and the axis extension; three rows give
        // 15+156+20+30 = 221dp.
        int height = topPadding + chartValues.size() * yUnitLength + extraLength + buttomPadding;
        setMeasuredDimension(width, height);
    }

    public void init() {
        // Splits the tick span into three equal steps, so the four ticks end extraLength short of
        // the axis end at width minus rightPadding.
        xUnitLength = (getWidth() - leftPadding - rightPadding - extraLength) / 3;

        paintAxes = new Paint();
        paintAxes.setColor(Color.parseColor("#D8D8D8"));
        paintAxes.setStyle(Paint.Style.STROKE);
        paintAxes.setStrokeWidth(DensityUtil.dip2px(1));

        paintCoordinate = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintCoordinate.setColor(Color.parseColor("#999999"));
        paintCoordinate.setTextSize(textSize);

        paintRect = new Paint();
        paintRect.setStyle(Paint.Style.FILL);

        paintValue = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintValue.setTextSize(textSize);
    }

    /*
    绘制坐标轴
     */
    private void drawAxesLine(Canvas canvas, Paint paint) {
        //绘制x轴
        canvas.drawLine(leftPadding,
                topPadding,
                getWidth() - rightPadding,
                topPadding,
                paint);

        //绘制y轴
        canvas.drawLine(leftPadding,
                topPadding,
                leftPadding,
                topPadding + chartValues.size() * yUnitLength + extraLength,
                paint);
    }

    /*
    绘制坐标文字
     */
    private void drawCoordinate(Canvas canvas, Paint paint) {
        int Xmax = getXmax();

        // x轴坐标分段值
        Xscale = Xmax / 3;

        //画x轴坐标点
        for (int i = 0; i < Xnum; i++) {
            paint.setTextAlign(Paint.Align.CENTER);
            int startX = leftPadding + xUnitLength * i;
            // Tick labels read 0, Xscale, 2·Xscale and 3·Xscale above the top axis line.
            canvas.drawText(Xscale * i + "",
                    startX,
                    topPadding - xCoordinateSpacing,
                    paint);
        }
    }

    /**
     * 获取X轴最大坐标值
     */
    private int getXmax() {
        int max = 0;
        for (int i = 0; i < chartValues.size(); i++) {
            ChartValue chartValue = chartValues.get(i);

            int newOrderNum = 0;
            if (StringUtil.isNotBlank(chartValue.getNewValue())) {
                // Only the part before the first "/" counts, so "12/30" counts as 12.
                newOrderNum = Integer.parseInt(chartValue.getNewValue().split("/")[0]);
            }

            int oldOrderNum = 0;
            if (StringUtil.isNotBlank(chartValue.getOldValue())) {
                oldOrderNum = Integer.parseInt(chartValue.getOldValue().split("/")[0]);
            }

            if (max < newOrderNum) {
                max = newOrderNum;
            }

            if (max < oldOrderNum) {
                max = oldOrderNum;
            }
        }

        // Rounds up to the next multiple of 3 strictly above the max: 7 gives 9 (ticks 0,3,6,9), 9
        // gives 12, and 0 gives 3.
        return (max / 3 + 1) * 3;
    }

    /**
     * 绘制柱状图
     */
    private void drawColumn(Canvas canvas, int orderCountNumColor, int orderCountNumColor2) {
        for (int i = 0; i < chartValues.size(); i++) {
            ChartValue chartValue = chartValues.get(i);

            //画出柱状图
            String newOrderNum = chartValue.getNewValue();
            // Row i starts 6dp below the top axis plus i row heights; the old-value bar sits 2dp
            // below the new one.
            float top1 = topPadding + firstRectOfXspacing + (yUnitLength * i);
            float right1 = leftPadding + toX(newOrderNum);
            float buttom1 = top1 + rectHeight;
            paintRect.setColor(orderCountNumColor);
            canvas.drawRect(leftPadding, top1, right1, buttom1, paintRect);

            showOrderNum(canvas, newOrderNum, orderCountNumColor, right1, buttom1);

            //画出柱状图
            String oldOrderNum = chartValue.getOldValue();
            float top2 = buttom1 + rectSpacing;
            float right2 = leftPadding + toX(oldOrderNum);
            float buttom2 = top2 + rectHeight;
            paintRect.setColor(orderCountNumColor2);
            canvas.drawRect(leftPadding, top2, right2, buttom2, paintRect);

            showOrderNum(canvas, oldOrderNum, orderCountNumColor2, right2, buttom2);

            paintCoordinate.setTextAlign(Paint.Align.RIGHT);
            // Centres the time label between the first bar's top and the second bar's bottom,
            // right-aligned 5dp left of the axis.
            float startY = getBaseLineYForVerticalCenter((top1 + buttom2) / 2.0f, paintCoordinate);

            canvas.drawText(chartValue.getTime(),
                    leftPadding - yCoordinateSpacing,
                    startY,
                    paintCoordinate);
        }
    }

    /**
     * 显示柱状图顶部订单量
     *
     * @param orderNum 订单量
     * @param orderCountNumColor1 未超过柱状长度数字显示颜色
     * @param right 右边X坐标长度
     * @param buttom 底部Y坐标长度
     */
    private void showOrderNum(Canvas canvas, String orderNum, int orderCountNumColor1, float right, float buttom) {
        // Draws the full string, including any "/" part, but only when the leading count is above
        // zero.
        if (StringUtil.isNotBlank(orderNum) &&Integer.parseInt(orderNum.split("/")[0]) > 0) {
            //画出对应订单量值
            //第一个坐标值的底部居中坐标点
            float baseLineY = getBaseLineYForVerticalCenter(buttom - rectHeight / 2, paintValue);

            //判断文字放在柱状图内部还是外部
            if (toX(orderNum) > paintValue.measureText(orderNum) + textHorizontalSpacing) {
                paintValue.setColor(Color.WHITE);
                paintValue.setTextAlign(Paint.Align.RIGHT);//放在矩形内部
                canvas.drawText(orderNum,
                        right - textHorizontalSpacing,
                        baseLineY,
                        paintValue);
            } else {
                paintValue.setColor(orderCountNumColor1);
                paintValue.setTextAlign(Paint.Align.LEFT);//放在矩形外部
                canvas.drawText(orderNum,
                        right + textHorizontalSpacing,
                        baseLineY,
                        paintValue);
            }
        }
    }

    /**
     * 将订单量转换为x轴坐标长度
     */
    private float toX(String value) {
        float result = 0;
        if (StringUtil.isNotBlank(value)) {
            int num = Integer.parseInt(value.split("/")[0]);

            try {
                // Bar length is count/Xscale steps: with Xscale 3 and a 100px step, a count of 7
                // gives about 233px.
                result = (float) num / Xscale * xUnitLength;
            } catch (Exception e) {
                LogServiceHelper.getInstance().error("订单量转换坐标长度异常", e);
            }
        }
        return result;
    }

    private float getBaseLineYForVerticalCenter(float y, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // FontMetrics top is negative and bottom positive, so with top −30 and bottom 8 the
        // baseline lands at y+11, which centres the glyphs on y.
        return y - (fm.top + fm.bottom) / 2;
    }

}
