package com.rt.gmaid.main.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.ReportForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Report rows of the selected group. Each row carries its target url, the group code (the report
 * type used for the app log) and its title as view tags, which ReportFragment reads on a tap.
 */
public class ReportAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReportForm> mDatas = new ArrayList<>();
    private String mGroupCode;

    public ReportAdapter(Context context) {
        mContext = context;
    }

    /**
     * A non-empty list is kept by reference. A null or empty list clears the rows.
     */
    public void setDatas(List<ReportForm> datas, String groupCode) {
        mGroupCode = groupCode;
        if (datas != null && datas.size() > 0) {
            mDatas = datas;
        } else {
            mDatas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_item, parent, false);
        }
        TextView nameTv = (TextView) convertView.findViewById(R.id.tv_report_name);
        ReportForm reportForm = (ReportForm) getItem(position);
        nameTv.setText(reportForm.getTitle());
        convertView.setTag(R.id.tag_target_url, reportForm.getTargetUrl());
        convertView.setTag(R.id.tag_target_buriedPointType, mGroupCode);
        convertView.setTag(R.id.tag_target_title, reportForm.getTitle());
        return convertView;
    }
}
