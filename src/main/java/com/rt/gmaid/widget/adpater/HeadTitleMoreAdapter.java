package com.rt.gmaid.widget.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.widget.vo.HeadTitleMoreItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the header's "more" popup: an optional icon and a title. Each row view carries the item
 * id and target URL as tags, which HeadTitleWidget reads back on a click.
 */
public class HeadTitleMoreAdapter extends BaseAdapter {

    private Context mContext;

    private List<HeadTitleMoreItemVo> mDatas = new ArrayList<>();

    class ViewHolder {
        ImageView iconIv;

        TextView titleTv;
    }

    public HeadTitleMoreAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list shows no rows.
     */
    public void setDatas(List<HeadTitleMoreItemVo> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.widget_head_title_more_item, parent, false);
            holder = new ViewHolder();
            holder.iconIv = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.titleTv = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HeadTitleMoreItemVo item = mDatas.get(position);
        // The icon is optional; a recycled row must hide an icon left by an earlier item.
        if (item.getItemIcon() != null) {
            holder.iconIv.setImageResource(item.getItemIcon());
            holder.iconIv.setVisibility(View.VISIBLE);
        } else {
            holder.iconIv.setVisibility(View.GONE);
        }
        holder.titleTv.setText(item.getItemTitle());

        convertView.setTag(R.id.tag_more_item_id, item.getItemId());
        convertView.setTag(R.id.tag_target_url, item.getTargetUrl());
        return convertView;
    }
}
