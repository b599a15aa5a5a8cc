/*
 * Stand-in for com.fynn.fluidlayout.FluidLayout, a ViewGroup whose children flow left to right
 * and wrap into new rows, which no registry serves. Written from the app's callers:
 * removeAllViews(), setGravity(int), addView(View, FluidLayout.LayoutParams) and
 * new FluidLayout.LayoutParams(int, int) with setMargins(...); also usable from XML layouts.
 * The horizontal part of the gravity places each row, the vertical part places each child within
 * its row.
 */
package com.fynn.fluidlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FluidLayout extends ViewGroup {

    private int mGravity = Gravity.START | Gravity.TOP;

    /** Rows found by the last measure: the children of each row, its width and its height. */
    private final List<List<View>> mRows = new ArrayList<>();
    private final List<Integer> mRowWidths = new ArrayList<>();
    private final List<Integer> mRowHeights = new ArrayList<>();

    public FluidLayout(Context context) {
        this(context, null);
    }

    public FluidLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluidLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
            int gravity = a.getInt(0, -1);
            a.recycle();
            if (gravity >= 0) {
                setGravity(gravity);
            }
        }
    }

    public void setGravity(int gravity) {
        if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.START;
        }
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
            gravity |= Gravity.TOP;
        }
        if (mGravity != gravity) {
            mGravity = gravity;
            requestLayout();
        }
    }

    public int getGravity() {
        return mGravity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        mRows.clear();
        mRowWidths.clear();
        mRowHeights.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int childState = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            childState = combineMeasuredStates(childState, child.getMeasuredState());
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child that does not fit starts a new row, unless the row is still empty.
            if (!row.isEmpty() && rowWidth + childWidth > maxRowWidth) {
                mRows.add(row);
                mRowWidths.add(rowWidth);
                mRowHeights.add(rowHeight);
                widest = Math.max(widest, rowWidth);
                row = new ArrayList<>();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        if (!row.isEmpty()) {
            mRows.add(row);
            mRowWidths.add(rowWidth);
            mRowHeights.add(rowHeight);
            widest = Math.max(widest, rowWidth);
        }

        int totalHeight = 0;
        for (Integer h : mRowHeights) {
            totalHeight += h;
        }
        int width = Math.max(widest + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = Math.max(totalHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, childState),
                resolveSizeAndState(height, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int top = getPaddingTop();

        for (int rowIndex = 0; rowIndex < mRows.size(); rowIndex++) {
            int rowWidth = mRowWidths.get(rowIndex);
            int rowHeight = mRowHeights.get(rowIndex);
            int left = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left += (innerWidth - rowWidth) / 2;
            } else if (horizontal == Gravity.RIGHT) {
                left += innerWidth - rowWidth;
            }
            for (View child : mRows.get(rowIndex)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int space = rowHeight - childHeight - lp.topMargin - lp.bottomMargin;
                int childTop = top + lp.topMargin;
                if (vertical == Gravity.CENTER_VERTICAL) {
                    childTop += space / 2;
                } else if (vertical == Gravity.BOTTOM) {
                    childTop += space;
                }
                int childLeft = left + lp.leftMargin;
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                left += lp.leftMargin + childWidth + lp.rightMargin;
            }
            top += rowHeight;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /**
     * Width, height and margins of a child; the margins space the children within and between rows.
     */
    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
