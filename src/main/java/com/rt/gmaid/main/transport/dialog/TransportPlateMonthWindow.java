/*
 * Shows a full-screen popup of month calendars, one DateViewWidget per month group, with a
 * floating month title that follows scrolling. One shared instance holds the popup and its views.
 * showWindow builds and shows them only when no popup is open, and the dismiss listener clears
 * every field so that the next call rebuilds from fresh data. Day taps reach the caller's
 * IDateSelectListener through each widget, and scrolling sets the floating title from the tag of
 * each month view.
 */
package com.rt.gmaid.main.transport.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonth;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForMonthRespEntity.QueryCalendarInfoForMonthDay;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.widget.DateViewWidget;
import com.rt.gmaid.widget.ScrollChangeScrollView;
import com.rt.gmaid.widget.listener.IDateSelectListener;
import com.rt.gmaid.widget.vo.DateViewDataVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 运输版-日历运量窗口
 */
public class TransportPlateMonthWindow {

    /**
     * Eagerly created single instance; every caller shares its popup fields.
     */
    private static TransportPlateMonthWindow transportCapacityDateWindow = new TransportPlateMonthWindow();

    public static TransportPlateMonthWindow getInstance() {
        return transportCapacityDateWindow;
    }

    private PopupWindow mWindow;
    private LinearLayout mDateLl;
    private ScrollChangeScrollView mDateSv;
    private LinearLayout mTopLl;
    private TextView mMonthTv;

    public void showWindow(View parent, List<QueryCalendarInfoForMonth> queryCalendarInfoForMonthList, String currentDate, final IDateSelectListener dateSelectListener) {
        // Builds only when no popup exists, so while one is open a new call ignores its list and
        // date.
        if (mWindow == null) {
            // Inflated with the current activity as context and no parent; the popup takes its
            // size from the MATCH_PARENT values below.
            final View v = LayoutInflater.from(ActivityHelper.getCurrentActivity()).inflate(R.layout.transport_plate_month_window, null);
            mWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            //点击pop外部消失
            mWindow.setOutsideTouchable(true);
            mWindow.setFocusable(true);
            // Sets a transparent background (colour 0), which works with setOutsideTouchable so
            // that outside touches close the popup.
            mWindow.setBackgroundDrawable(new ColorDrawable(0));
            mWindow.update();
            //在parent下面紧贴着显示,无偏移
            mWindow.showAsDropDown(parent, 0, 0);
            LinearLayout dismissLl = (LinearLayout) mWindow.getContentView().findViewById(R.id.ll_dismiss);
            dismissLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing also fires the dismiss listener, which clears the other view
                    // fields.
                    mWindow.dismiss();
                    mWindow = null;
                }
            });
            mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing every reference after any kind of dismissal lets the next
                    // showWindow rebuild, and stops the old views from being held.
                    mWindow = null;
                    mDateLl = null;
                    mDateSv = null;
                    mTopLl = null;
                    mMonthTv = null;
                }
            });
            mDateLl = (LinearLayout) mWindow.getContentView().findViewById(R.id.ll_date);
            mDateSv = (ScrollChangeScrollView) mWindow.getContentView().findViewById(R.id.sv_date);
            mTopLl = (LinearLayout) mWindow.getContentView().findViewById(R.id.ll_top);
            mMonthTv = (TextView) mWindow.getContentView().findViewById(R.id.tv_month);

            // A group with no days is skipped. So is a group whose first date does not parse as
            // yyyy-MM-dd, after the error is logged.
            for (int i = 0; i < queryCalendarInfoForMonthList.size(); i++) {
                final QueryCalendarInfoForMonth queryCalendarInfoForMonth = queryCalendarInfoForMonthList.get(i);
                if (queryCalendarInfoForMonth.getDateList() == null || queryCalendarInfoForMonth.getDateList().size() == 0) {
                    continue;
                }
                // The first day decides which year and month the widget draws. Calendar.MONTH
                // counts from 0, so a raw value of 2 becomes month 3.
                String date = queryCalendarInfoForMonth.getDateList().get(0).getDate();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(simpleDateFormat.parse(date));
                } catch (ParseException e) {
                    LogServiceHelper.getInstance().error("ERROR_DATE", e);
                    continue;
                }
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;

                List<DateViewDataVo> dateViewDataVoList = new ArrayList<>();
                for (QueryCalendarInfoForMonthDay queryCalendarInfoForMonthDay : queryCalendarInfoForMonth.getDateList()) {
                    // Each day's title, date, order count and people count are copied into the
                    // widget's own value type.
                    dateViewDataVoList.add(new DateViewDataVo(queryCalendarInfoForMonthDay.getDateTitle(), queryCalendarInfoForMonthDay.getDate(), queryCalendarInfoForMonthDay.getOrderNum(), queryCalendarInfoForMonthDay.getPeopleNum()));
                }
                final LinearLayout viewChild = new DateViewWidget(mWindow.getContentView().getContext(), queryCalendarInfoForMonth.getGroupName(), currentDate, year, month, dateViewDataVoList, dateSelectListener);
                // The group name is stored as the view's tag; the scroll listener reads it back to
                // set the floating title.
                viewChild.setTag(queryCalendarInfoForMonth.getGroupName());
                mDateLl.addView(viewChild);
                try {
                    // The same Calendar is reused for currentDate; a parse failure is logged and
                    // skips the rest of this group's steps.
                    calendar.setTime(simpleDateFormat.parse(currentDate));
                } catch (ParseException e) {
                    LogServiceHelper.getInstance().error("ERROR_DATE", e);
                    continue;
                }
                // 当前日期所在月份,布局完成后滚动到该月
                if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) + 1 == month) {
                    // Posting with zero delay runs the scroll later on the looper, not while
                    // viewChild is still unlaid out with a top of 0. It also runs after the direct
                    // smoothScrollTo(0, 20) below, so the current month's position is the one that
                    // holds.
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDateSv.smoothScrollTo(0, viewChild.getTop());
                        }
                    }, 0);
                }
                if (i == 0) {
                    mMonthTv.setText(queryCalendarInfoForMonth.getGroupName());
                }
            }
            mDateSv.smoothScrollTo(0, 20);
            mDateSv.setOnScrollChanged(new ScrollChangeScrollView.OnScrollChanged() {
                @Override
                public void onScroll(int l, int t, int oldl, int oldt) {
                    // t and oldt are the new and previous vertical scroll offsets; each month
                    // view's top is checked against them.
                    int count = mDateLl.getChildCount();
                    boolean isExist = false;
                    for (int index = 0; index < count; index++) {
                        View viewChild = mDateLl.getChildAt(index);
                        // Scrolling up past a month's top (t <= top <= oldt) moves that month
                        // below the title line, so the title shows the month before it. The first
                        // month has no predecessor and is left alone.
                        if (t <= viewChild.getTop() && viewChild.getTop() <= oldt) {
                            if (index > 0) {
                                View viewChildLast = mDateLl.getChildAt(index - 1);
                                mMonthTv.setText((String) viewChildLast.getTag());
                            }
                        }
                        // Scrolling down past a month's top (oldt <= top <= t) shows that month's
                        // name.
                        if (t >= viewChild.getTop() && viewChild.getTop() >= oldt) {
                            mMonthTv.setText((String) viewChild.getTag());
                        }
                        int topHeight = mTopLl.getMeasuredHeight();
                        // 下一个月份标题顶到悬浮标题时,把悬浮标题往上推
                        if (t <= viewChild.getTop() && viewChild.getTop() <= t + topHeight) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mTopLl.getLayoutParams();
                            // The margin is zero or negative. For example, t = 100, top = 130 and
                            // a 50 px title give 130 - 100 - 50 = -20, which lifts the title 20
                            // px.
                            param.topMargin = viewChild.getTop() - t - topHeight;
                            mTopLl.requestLayout();
                            isExist = true;
                        }
                    }
                    // When no month top lies within the title's height, a shifted title is put
                    // back to margin 0.
                    if (!isExist) {
                        if (mTopLl.getTop() != 0) {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mTopLl.getLayoutParams();
                            param.topMargin = 0;
                            mTopLl.requestLayout();
                        }
                    }
                }
            });
        }
    }

    /**
     * Closing here also fires the dismiss listener, which clears the view fields; with no popup
     * open, the call does nothing.
     */
    public void dismiss() {
        if (mWindow != null) {
            mWindow.dismiss();
            mWindow = null;
        }
    }
}
