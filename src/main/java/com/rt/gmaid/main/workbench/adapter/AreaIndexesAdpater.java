package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Letter index on the right of the area picker: one row per sort code. getItem returns the
 * letter, which AreaActivity looks up among the section titles.
 */
public class AreaIndexesAdpater extends BaseAdapter {

    private Context mContext;
    private List<String> mDatas = new ArrayList<>();

    public AreaIndexesAdpater(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the index; otherwise the caller's list is shown.
     */
    public void setDatas(List<String> datas) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_area_index_item, parent, false);
            holder = new ViewHolder();
            holder.mIndexTv = (TextView) convertView.findViewById(R.id.tv_index);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mIndexTv.setText((String) getItem(position));
        return convertView;
    }

    class ViewHolder {
        TextView mIndexTv;
    }
}
