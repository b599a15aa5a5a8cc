/*
 * Provides a header bar that shows the current course name, opens a drop-down popup listing
 * courses as tappable chips, and can show a two-state time sort toggle. The popup is built once on
 * the first non-empty showPopupWindow call and then reused, with each later call rebuilding the
 * chips and toggling it open or closed. Chip taps, sort toggles and taps on the course area all
 * report through the one ICourseCheckListener, and the course-area and sort paths call it without
 * a null check, so setListener must run before the user can tap them.
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fynn.fluidlayout.FluidLayout;
import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.Course;
import com.rt.gmaid.main.workbench.adapter.listener.ICourseCheckListener;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseCheckWidget extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_course)
    protected TextView mCourseTv;
    @BindView(R.id.ll_course)
    protected LinearLayout mCourseLl;
    @BindView(R.id.ll_time_sort)
    protected LinearLayout mTimeSortLl;
    @BindView(R.id.tv_sort_title)
    protected TextView mSortTitleTv;
    @BindView(R.id.iv_sort_up)
    protected ImageView mSortUpIv;
    @BindView(R.id.iv_sort_down)
    protected ImageView mSortDownIv;
    /**
     * Created on the first non-empty showPopupWindow call and reused afterwards; mCourseFlu and
     * mShadownFl are set at the same moment, so showCourses can only run after that first call.
     */
    private PopupWindow mPopupWindow;
    private FluidLayout mCourseFlu;
    private FrameLayout mShadownFl;
    private ICourseCheckListener mListener;
    private Context mContext;

    public void setListener(ICourseCheckListener listener) {
        mListener = listener;
    }

    public CourseCheckWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.widget_course_check, this);
        ButterKnife.bind(this, root);
        // Seeds the sort state: the up icon's tag records which drawable it shows, and
        // changeStockoutTimeSort reads this tag to pick the next state.
        mSortUpIv.setTag(R.id.iv_sort_up, R.drawable.sort_up_selected);
        mCourseLl.setOnClickListener(this);
    }

    public void showCourseName(String name) {
        mCourseTv.setText(name);
    }

    public void showPopupWindow(List<Course> CourseList, String currentCourseCode) {
        // A null or empty list leaves the popup untouched, neither created nor toggled.
        if (CourseList != null && CourseList.size() != 0) {
            if (this.mPopupWindow == null) {
                View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.widget_course_check_popup_window, null);
                this.mCourseFlu = (FluidLayout) contentView.findViewById(R.id.flu_course);
                this.mShadownFl = (FrameLayout) contentView.findViewById(R.id.fl_shadow);
                this.mShadownFl.setOnClickListener(this);
                this.mPopupWindow = new PopupWindow(contentView);
                // A background drawable is set so the popup can react to outside touches, and the
                // transparent colour keeps it invisible.
                this.mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                this.mPopupWindow.setTouchable(true);
                this.mPopupWindow.setFocusable(true);
                this.mPopupWindow.setOutsideTouchable(true);
                // -1 is MATCH_PARENT, so the popup spans the full width.
                this.mPopupWindow.setWidth(-1);
                int statusBarHeight = 0;
                // Looks up the platform status bar height resource; if it is absent the id is 0
                // and the height stays 0.
                int stringArray = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (stringArray > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(stringArray);
                }

                WindowManager wm = ActivityHelper.getCurrentActivity().getWindowManager();
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int screenWidth = outMetrics.widthPixels;
                int screenHeight = outMetrics.heightPixels;
                // Fills the screen below the header: for example a 1920 px screen with a 72 px
                // status bar and dip2px(87) of 261 px gives 1920 - 72 - 261 = 1587 px.
                this.mPopupWindow.setHeight(screenHeight - statusBarHeight - DensityUtil.dip2px(87));
            }
            // Chips are rebuilt on every call, so a new list or current code takes effect even
            // when this call ends up closing the popup.
            this.showCourses((ArrayList) CourseList, currentCourseCode);
            // Acts as a toggle: a call while the popup is open closes it instead of reopening it.
            if (this.mPopupWindow.isShowing()) {
                this.mPopupWindow.dismiss();
            } else {
                int stringArray = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (stringArray > 0) {
                    getResources().getDimensionPixelSize(stringArray);
                }
                // Anchoring to the course area places the popup directly below it.
                this.mPopupWindow.showAsDropDown(this.mCourseLl);
            }
        }
    }

    public void showCourses(ArrayList<Course> list, String currentCourseCode) {
        // Clearing first keeps chips from earlier calls from piling up.
        this.mCourseFlu.removeAllViews();
        mCourseFlu.setGravity(Gravity.CENTER);
        for(int i = 0; i < list.size(); ++i) {
            Course course = list.get(i);
            TextView tv = new TextView(this.getContext());
            tv.setText(course.getCourseName());
            // Unit 1 is the dip unit, so 14 is a density-independent size.
            tv.setTextSize(1, 14.0F);
            tv.setPadding(DensityUtil.dip2px(12), DensityUtil.dip2px(8), DensityUtil.dip2px(12), DensityUtil.dip2px(8));
            tv.setBackgroundResource(R.drawable.bg_course_tem);
            // Code and name are stored on the chip's tags so the click handler reads them back
            // from the clicked view.
            tv.setTag(R.id.tag_course_code, course.getCourseCode());
            tv.setTag(R.id.tag_course_name, course.getCourseName());
            tv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (CourseCheckWidget.this.mListener != null) {
                        String courseCode = (String) view.getTag(R.id.tag_course_code);
                        String courseName = (String) view.getTag(R.id.tag_course_name);
                        CourseCheckWidget.this.mListener.check(courseCode, courseName);
                    }

                    // The popup closes after any chip tap, even when no listener is set.
                    CourseCheckWidget.this.mPopupWindow.dismiss();
                }
            });
            // Only the chip whose code equals currentCourseCode gets the highlight colour; every
            // other chip gets the default text colour.
            if (currentCourseCode.equals(course.getCourseCode())) {
                tv.setTextColor(Color.parseColor("#2B99F1"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
            // -2 is WRAP_CONTENT, so each chip sizes to its text and the fluid layout flows chips
            // onto new rows.
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(-2, -2);
            params.setMargins(DensityUtil.dip2px(12), DensityUtil.dip2px(10), 0, 0);
            this.mCourseFlu.addView(tv, params);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.mPopupWindow != null && this.mPopupWindow.isShowing()) {
            this.mPopupWindow.dismiss();
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Does nothing when the popup was never created or is already closed.
     */
    public void dismiss() {
        if (this.mPopupWindow != null && this.mPopupWindow.isShowing()) {
            this.mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_course:
                mListener.openCourses();
                break;
            // The shadow frame belongs to the popup content, so tapping it closes the popup
            // without choosing a course.
            case R.id.fl_shadow:
                this.dismiss();
                break;
            case R.id.ll_time_sort:
                this.changeStockoutTimeSort();
                break;
        }
    }

    /**
     * 显示该控件
     * @param show 是否显示之间时间排序的图标
     */
    public void showTimeSort(boolean show) {
        if (show) {
            mTimeSortLl.setVisibility(VISIBLE);
            // The click listener is attached only here, so the ll_time_sort case in onClick fires
            // only after showTimeSort(true).
            mTimeSortLl.setOnClickListener(this);
        } else {
            mTimeSortLl.setVisibility(GONE);
        }
    }
    /**
     * 更改出库时间排序的图标并通知页面
     */
    private void changeStockoutTimeSort() {
        // Starting from the constructor's state the first tap selects the down icon and sends "2",
        // the next restores the up icon and sends "1", and so on alternately.
        Integer currentDrawable= (Integer) mSortUpIv.getTag(R.id.iv_sort_up);
        String sortType = "1";
        // Unboxing is fine here because the tag always holds an Integer drawable id, set by the
        // constructor or by this method.
        if (currentDrawable == R.drawable.sort_up_selected) {
            mSortUpIv.setImageResource(R.drawable.sort_up);
            mSortUpIv.setTag(R.id.iv_sort_up, R.drawable.sort_up);
            mSortDownIv.setImageResource(R.drawable.sort_down_selected);
            sortType = "2";
        } else {
            mSortUpIv.setImageResource(R.drawable.sort_up_selected);
            mSortUpIv.setTag(R.id.iv_sort_up, R.drawable.sort_up_selected);
            mSortDownIv.setImageResource(R.drawable.sort_down);
        }

        mListener.changeSort(sortType);
    }
}
