package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of the carrying module (module type "8", row uiType "1"): a picture, a title and a
 * figure per value. Each cell stores its target url, buried point type and tracking title as view
 * tags, which IconNavCarryModuleItem reads on click.
 */
public class IconNavCarryModuleGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<Value> mDatas = new ArrayList<>();

    public IconNavCarryModuleGridViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the grid; otherwise the caller's list is shown.
     */
    public void setDatas(List<Value> datas) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_icon_nav_carry_module_grid_item, parent, false);
            holder = new ViewHolder();
            holder.mIconIv = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.mTitleTv = (TextView) convertView.findViewById(R.id.tv_title);
            holder.mDataTv = (TextView) convertView.findViewById(R.id.tv_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Value value = (Value) getItem(position);
        GlideUtil.show(mContext, value.getIconUrl(), holder.mIconIv, R.drawable.icon_placeholder);
        holder.mTitleTv.setText(value.getTitle());
        holder.mDataTv.setText(value.getData());

        convertView.setTag(R.id.tag_target_url, value.getTargetUrl());
        // The point type comes from each value, as in the other goods grids.
        convertView.setTag(R.id.tag_target_buriedPointType, value.getBuriedPointType());
        // Same tracking title form as the other grids, for example {"data_name":"Vehicles"}.
        convertView.setTag(R.id.tag_target_title, "{\"data_name\":\"" + value.getTitle() + "\"}");
        return convertView;
    }

    class ViewHolder {
        ImageView mIconIv;
        TextView mTitleTv;
        TextView mDataTv;
    }
}
