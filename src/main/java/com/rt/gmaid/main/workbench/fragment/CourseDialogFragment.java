/*
 * Dialog that lists courses as chips in a wrapping layout and highlights the current course in a
 * different colour. Tapping a chip reports its code and name to the listener and then dismisses
 * the dialog. newInstance packs the course list and the current course code into the arguments;
 * onCreateView binds the views, reads the arguments back and builds the chips. onResume pins the
 * window to the top of the screen at full width.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fynn.fluidlayout.FluidLayout;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseShowDialogFragment;
import com.rt.gmaid.data.api.entity.getCourseListRespEntity.Course;
import com.rt.gmaid.main.workbench.adapter.listener.ICourseCheckListener;
import com.rt.gmaid.util.DensityUtil;

import java.util.ArrayList;

public class CourseDialogFragment extends BaseShowDialogFragment {
    /**
     * Argument keys, written by newInstance and read in onCreateView.
     */
    private static final String ARGS_CURRRENT_COURSE = "current_course";
    private static final String ARGS_COURSES = "courses";

    @BindView(R.id.fl_course)
    protected FluidLayout mCourseFl;

    private ICourseCheckListener mListener;

    public void setListener(ICourseCheckListener listener) {
        mListener = listener;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the data
     * comes from the arguments.
     */
    public CourseDialogFragment(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.workbench_course_dialog_fragment, container, false);
        // Binding must come before showPage, because mCourseFl is null until the views are bound.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Assumes the arguments were set by newInstance; with no arguments, args is null and this
        // line throws.
        ArrayList<Course> courses = (ArrayList<Course>) args.getSerializable(ARGS_COURSES);
        String currentCourse = args.getString(ARGS_CURRRENT_COURSE);
        showPage(courses, currentCourse);
        return view;
    }

    private void showPage(ArrayList<Course> courses, String currentCourse) {
        // Removes the existing chips before adding new ones, so a rebuild does not duplicate them.
        mCourseFl.removeAllViews();
        mCourseFl.setGravity(Gravity.CENTER);
        for (int i = 0; i < courses.size(); i++) {
            Course course = courses.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(course.getCourseName());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setPadding(DensityUtil.dip2px(12), DensityUtil.dip2px(8), DensityUtil.dip2px(12), DensityUtil.dip2px(8));
            tv.setBackgroundResource(R.drawable.bg_course_tem);
            tv.setTag(R.id.tag_course_code, course.getCourseCode());
            tv.setTag(R.id.tag_course_name, course.getCourseName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        String courseCode = (String) view.getTag(R.id.tag_course_code);
                        String courseName = (String) view.getTag(R.id.tag_course_name);
                        // The listener is optional, but the dialog is dismissed after every tap
                        // either way.
                        mListener.check(courseCode, courseName);
                    }
                    dismissAllowingStateLoss();
                }
            });
            // currentCourse must not be null, because equals is called on it. The chip whose code
            // matches is coloured #2B99F1 and every other chip #333333.
            if (currentCourse.equals(course.getCourseCode())) {
                tv.setTextColor(Color.parseColor("#2B99F1"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left and top margins of 9 dp and 10 dp separate the chips in the wrapping layout.
            params.setMargins(DensityUtil.dip2px(9), DensityUtil.dip2px(10), 0, 0);
            mCourseFl.addView(tv, params);
        }
    }

    public static CourseDialogFragment newInstance(ArrayList<Course> courses, String currentCourse) {
        CourseDialogFragment fragment = new CourseDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_COURSES, courses);
        args.putString(ARGS_CURRRENT_COURSE, currentCourse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because the dialog window exists by this point. The values -1 and -2
        // below are MATCH_PARENT and WRAP_CONTENT.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        lp.x = 0;// 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = -1; // 宽度
        lp.height = -2; // 高度
        lp.alpha = 0.7f; // 透明度
        dialogWindow.setAttributes(lp);
    }

}
