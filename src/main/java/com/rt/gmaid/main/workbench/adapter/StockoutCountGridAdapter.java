package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.Code;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of stockout counts per course (课别) for one store. Each cell stores its target url and its
 * stockout count as String view tags, which StockoutCountItem reads on click.
 */
public class StockoutCountGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<Code> mDatas = new ArrayList<>();

    public StockoutCountGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list (no codeList in the reply) empties the grid; otherwise the caller's list is
     * shown.
     */
    public void setDatas(List<Code> datas) {
        if (datas != null) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_stockout_count_grid_item, parent, false);
            holder = new ViewHolder();
            holder.mCourseNameTv = (TextView) convertView.findViewById(R.id.tv_course_name);
            holder.mStockoutCountTv = (TextView) convertView.findViewById(R.id.tv_stockout_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Code code = (Code) getItem(position);
        holder.mCourseNameTv.setText(code.getKebieName());
        holder.mStockoutCountTv.setText(code.getStoreoutCount());

        convertView.setTag(R.id.tag_target_url, code.getTargetUrl());
        convertView.setTag(R.id.tag_stockout_count, code.getStoreoutCount());
        return convertView;
    }

    class ViewHolder {
        TextView mCourseNameTv;
        TextView mStockoutCountTv;
    }
}
