/*
 * Feeds a grid of title and value cells from a list of HumanDetailDetailGroup. setDatas swaps in
 * the list and triggers a redraw. getView inflates each cell once, caches its views in a
 * ViewHolder stored as the view tag, and refills the two texts on every call.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.HumanDetailDetailGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 人力明细 表格部分: one cell per group with its title and value. The cells are not clickable, so
 * they use the transport plate cell layout with the open icon hidden.
 */
public class HumanDetailGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<HumanDetailDetailGroup> mDatas = new ArrayList<>();

    public HumanDetailGridViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * A non-empty list is kept by reference. A null or empty list clears the rows.
     */
    public void setDatas(List<HumanDetailDetailGroup> datas) {
        // Only a non-null, non-empty list replaces the rows; anything else empties the current
        // list in place, so getCount returns 0.
        if (datas != null && datas.size() > 0) {
            this.mDatas = datas;
        } else {
            this.mDatas.clear();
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
        // Ids are just positions, so the id of an entry changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.transport_plate_module_body_item, parent, false);
            vh = new ViewHolder();
            vh.mTitleTv = (TextView) convertView.findViewById(R.id.tv_title);
            vh.mDataTv = (TextView) convertView.findViewById(R.id.tv_data);
            vh.mOpenIv = (ImageView) convertView.findViewById(R.id.iv_open);
            // The icon is hidden only when the cell is inflated; no later code shows it, so reused
            // cells keep it hidden.
            vh.mOpenIv.setVisibility(View.GONE);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        HumanDetailDetailGroup group = (HumanDetailDetailGroup) getItem(position);
        vh.mTitleTv.setText(group.getTitle());
        vh.mDataTv.setText(group.getDate());
        return convertView;
    }

    /**
     * Holds the cell's views so a reused convertView skips findViewById; getView reads it back
     * from the view tag.
     */
    class ViewHolder {
        TextView mTitleTv, mDataTv;
        ImageView mOpenIv;
    }
}
