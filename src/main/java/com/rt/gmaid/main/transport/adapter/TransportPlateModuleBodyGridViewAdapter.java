/*
 * Grid adapter that shows a list of detail entries as title/value cells. setDatas stores the list
 * and refreshes, and getView binds one entry per cell. Entries that have a target URL are drawn as
 * links: blue value text, an open icon and the URL stored on the cell view.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.DetailGroup;
import com.rt.gmaid.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TransportPlateModuleBodyGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<DetailGroup> mDatas = new ArrayList<>();

    public TransportPlateModuleBodyGridViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * A non-empty list is kept by reference, not copied. A null or empty argument clears the list
     * held now, which may be a list passed in an earlier call.
     */
    public void setDatas(List<DetailGroup> datas) {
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
        // The position doubles as the id, so ids are only stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means no recycled cell exists, so one is inflated and its looked-up
        // views are cached in a ViewHolder on the tag. Recycled cells reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.transport_plate_module_body_item, parent, false);
            vh = new ViewHolder();
            vh.mTitleTv = (TextView) convertView.findViewById(R.id.tv_title);
            vh.mDataTv = (TextView) convertView.findViewById(R.id.tv_data);
            // The value text's original colors are saved once at inflate time, so a recycled cell
            // that showed a link can be restored to them.
            vh.mDataDefaultColors = vh.mDataTv.getTextColors();
            vh.mOpenIv = (ImageView) convertView.findViewById(R.id.iv_open);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DetailGroup detailGroup = (DetailGroup) getItem(position);
        String title = detailGroup.getTitle();
        vh.mTitleTv.setText(title);
        vh.mDataTv.setText(detailGroup.getDate());
        // Both branches set the color, the tag and the icon visibility, so a recycled cell never
        // keeps a previous entry's link styling or URL.
        if (StringUtil.isNotBlank(detailGroup.getTargetUrl())) {
            vh.mDataTv.setTextColor(Color.parseColor("#2B99F1"));
            convertView.setTag(R.id.tag_target_url, detailGroup.getTargetUrl());
            vh.mOpenIv.setVisibility(View.VISIBLE);
        } else {
            vh.mDataTv.setTextColor(vh.mDataDefaultColors);
            convertView.setTag(R.id.tag_target_url, null);
            vh.mOpenIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView mTitleTv, mDataTv;
        ImageView mOpenIv;
        ColorStateList mDataDefaultColors;
    }
}
