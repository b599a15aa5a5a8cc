/*
 * Renders one month as a title above a non-scrolling grid of day cells filled by DateViewAdapter,
 * and reports taps on dated cells to an IDateSelectListener. All state arrives through the
 * constructor and there are no setters, so showing a different month means building a new
 * instance.
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.adpater.DateViewAdapter;
import com.rt.gmaid.widget.listener.IDateSelectListener;
import com.rt.gmaid.widget.vo.DateViewDataVo;

import java.util.List;

public class DateViewWidget extends LinearLayout {
    @BindView(R.id.tv_month)
    protected TextView mMonthTv;

    @BindView(R.id.gv_date)
    protected NoScrollGridView mDateGv;

    private DateViewAdapter mDateViewAdapter;

    private IDateSelectListener mDateSelectListener;

    public DateViewWidget(
            Context context,
            String monthTitle,
            String currentDate,
            Integer year,
            Integer month,
            List<DateViewDataVo> dataList,
            IDateSelectListener listener) {
        super(context);
        mDateSelectListener = listener;
        View root = LayoutInflater.from(context).inflate(R.layout.widget_date_view, this);
        ButterKnife.bind(this, root);

        mMonthTv.setText(monthTitle);

        // currentDate, year and month go to the adapter, which builds and tags the cells; dataList
        // is handed over only after the adapter is attached to the grid.
        mDateViewAdapter = new DateViewAdapter(getContext(), currentDate, year, month);
        mDateGv.setAdapter(mDateViewAdapter);
        mDateViewAdapter.setDatas(dataList);
        mDateGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cells carry their date in the tag_date tag; a tap sends a callback only when
                // StringUtil.isNotBlank accepts that tag, so other cells are ignored.
                String date = (String) view.getTag(R.id.tag_date);
                if (StringUtil.isNotBlank(date)) {
                    mDateSelectListener.clickDate(date);
                }
            }
        });
    }
}
