/*
 * Lays out one month as a calendar grid. setMonthData fills an ordered map with blank leading
 * cells and then one entry per day. setDatas later fills in the text of days already in that map,
 * and getView draws each cell, highlighting the one whose date equals mCurrentDate. The map's
 * insertion order is the grid order, so getItem walks it to find a position. Only the
 * four-argument constructor builds the month; with the one-argument constructor the map stays
 * empty and setDatas has nothing to update.
 */
package com.rt.gmaid.widget.adpater;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.vo.DateViewDataVo;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DateViewAdapter extends BaseAdapter {

    /**
     * Keys are either the string index of a leading blank cell ("0", "1", ...) or a day in
     * year-MM-dd form; the two kinds cannot collide because blank keys contain no dash.
     */
    private Map<String, DateViewDataVo> mDatas = new LinkedHashMap<String, DateViewDataVo>();

    private Context mContext;

    /**
     * Compared with each item's date in getView; the matching cell is drawn with white text on the
     * selector background.
     */
    private String mCurrentDate;

    private Integer mYear;

    private Integer mMonth;

    private Integer offset = 0; //偏移量

    private Integer count = 0;      //日期个数

    class ViewHolder {
        TextView dateTitleTv;

        TextView orderNumTv;

        TextView peopleNumTv;

        LinearLayout dateLl;

        /**
         * Text colors read from the layout when the cell is inflated and restored on cells that
         * are not selected, so a recycled, highlighted view loses its white text.
         */
        ColorStateList dateTitleColors;

        ColorStateList orderNumColors;

        ColorStateList peopleNumColors;
    }

    public DateViewAdapter(Context context) {

        mContext = context;
    }

    /**
     * month is 1-based (1 for January); year and month must be non-null because setMonthData
     * unboxes them.
     */
    public DateViewAdapter(Context context, String currentDate, Integer year, Integer month) {

        mContext = context;
        mCurrentDate = currentDate;
        mYear = year;
        mMonth = month;
        setMonthData();
    }

    @Override
    public int getCount() {

        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Counts through entries in insertion order; a position past the end yields a new blank
        // item instead of null, so getView always has an item to read.
        int i = 0;
        for (Map.Entry<String, DateViewDataVo> entry : mDatas.entrySet()) {
            if (i == position) {
                return entry.getValue();
            }
            i++;
        }
        //else返回空
        return new DateViewDataVo("", "", "", "");
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.widget_date_view_item, parent, false);

            mHolder = new  ViewHolder();

            mHolder.dateTitleTv = (TextView) convertView.findViewById(R.id.tv_date_title);

            mHolder.orderNumTv = (TextView) convertView.findViewById(R.id.tv_order_num);

            mHolder.peopleNumTv = (TextView) convertView.findViewById(R.id.tv_people_num);

            mHolder.dateLl = (LinearLayout) convertView.findViewById(R.id.ll_date);

            mHolder.dateTitleColors = mHolder.dateTitleTv.getTextColors();
            mHolder.orderNumColors = mHolder.orderNumTv.getTextColors();
            mHolder.peopleNumColors = mHolder.peopleNumTv.getTextColors();

            convertView.setTag(mHolder);
        } else {

            mHolder = (ViewHolder) convertView.getTag();
        }

        final DateViewDataVo data = (DateViewDataVo) getItem(position);

        // Texts may carry HTML markup; blank text is set to empty so a recycled cell does not keep
        // the previous day's text.
        if (StringUtil.isNotBlank(data.getDateTitle())) {

            mHolder.dateTitleTv.setText(Html.fromHtml(data.getDateTitle()));
        } else {
            mHolder.dateTitleTv.setText("");
        }

        if (StringUtil.isNotBlank(data.getFirstLineStr())) {

            mHolder.orderNumTv.setText(Html.fromHtml(data.getFirstLineStr()));
        } else {
            mHolder.orderNumTv.setText("");
        }

        if (StringUtil.isNotBlank(data.getSecondLineStr())) {

            mHolder.peopleNumTv.setText(Html.fromHtml(data.getSecondLineStr()));
        } else {
            mHolder.peopleNumTv.setText("");
        }

        if (StringUtil.isNotBlank(mCurrentDate) && mCurrentDate.equals(data.getDate())) {

            // Setting the text again as a plain String drops any spans Html.fromHtml added, so the
            // white color below applies to all of it.
            mHolder.dateTitleTv.setText(mHolder.dateTitleTv.getText().toString());
            mHolder.dateTitleTv.setTextColor(Color.parseColor("#ffffff"));

            mHolder.orderNumTv.setText(mHolder.orderNumTv.getText().toString());
            mHolder.orderNumTv.setTextColor(Color.parseColor("#ffffff"));

            mHolder.peopleNumTv.setText(mHolder.peopleNumTv.getText().toString());
            mHolder.peopleNumTv.setTextColor(Color.parseColor("#ffffff"));

            mHolder.dateLl.setBackgroundResource(R.drawable.bg_transport_plate_date_selector);
        }else{

            mHolder.dateTitleTv.setTextColor(mHolder.dateTitleColors);
            mHolder.orderNumTv.setTextColor(mHolder.orderNumColors);
            mHolder.peopleNumTv.setTextColor(mHolder.peopleNumColors);

            mHolder.dateLl.setBackgroundResource(R.drawable.white_back);
        }

        // Blank cells have an empty date and get no R.id.tag_date tag; day cells carry their date
        // on the view.
        if (StringUtil.isNotBlank(data.getDate())) {

            convertView.setTag(R.id.tag_date, data.getDate());
        }

        return convertView;
    }

    /**
     * 根据日期填充对应的显示内容，传入为空时清空数据
     *
     * @param ds  每个日期显示的内容
     */
    public void setDatas(List<DateViewDataVo> ds) {
        if (ds != null && ds.size() > 0) {
            for (DateViewDataVo vo : ds) {
                String date = vo.getDate();
                // Only dates put in by setMonthData are updated, and the existing entry is edited
                // in place; an item for a day outside the month is ignored.
                if (mDatas.containsKey(date)) {

                    mDatas.get(date).setDateTitle(vo.getDateTitle());

                    mDatas.get(date).setFirstLineStr(vo.getFirstLineStr());

                    mDatas.get(date).setSecondLineStr(vo.getSecondLineStr());
                }
            }
        } else {

            // A null or empty list removes every cell, blank placeholders included, so getCount
            // becomes 0.
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    private void setMonthData() {

        Calendar c = Calendar.getInstance();
        // Calendar months are 0-based, hence mMonth - 1; the day is set to 1 so DAY_OF_WEEK below
        // is that of the first of the month.
        c.set(mYear, mMonth - 1, 1);
        count = c.getActualMaximum(Calendar.DAY_OF_MONTH); //日历每月的最大天数

        mDatas.clear();

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday
        // (4) gets 3 blank cells keyed "0" to "2" and the grid starts on Sunday.
        int weekOfFirstDay = c.get(Calendar.DAY_OF_WEEK);

        // 月初第一天之前的空白占位
        for (int i = 0; i < weekOfFirstDay - 1; i++) {

            mDatas.put(String.valueOf(i), new DateViewDataVo("", "", "", ""));
        }

        for (int k = 1; k <= count; k++) {

            // Zero-pads month and day, e.g. month 3, day 5 gives a key ending in "-03-05"; the
            // bare day number becomes the cell title.
            String date =  mYear + "-" + String.format("%02d",mMonth) + "-" + String.format("%02d",k);

            mDatas.put(date, new DateViewDataVo(String.valueOf(k), date, "", ""));
        }
    }

}
