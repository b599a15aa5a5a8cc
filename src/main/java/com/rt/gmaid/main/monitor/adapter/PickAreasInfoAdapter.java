package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getArriveOrderWarnListRespEntity.UnreceivedVehicleInfoEntity;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.Content;
import com.rt.gmaid.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拣货区信息列表：每行一个拣货区名称，后跟拣货单状态标签（状态 "2"、"6" 的内容）。
 * Rows come from the onsite timeout list (Content) or the overtime undelivered list
 * (UnreceivedVehicleInfoEntity); both carry the same fields, so either kind is accepted.
 */
public class PickAreasInfoAdapter extends BaseAdapter {

    private static final String PICK_COMPLETE = "拣货完成";

    private Context mContext;
    private List<Row> mDatas = new ArrayList<>();

    public PickAreasInfoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows. The caller's list is copied, so it is never changed here. A null list
     * empties the adapter; elements of any other type are skipped.
     */
    public void setDatas(List<?> datas) {
        mDatas.clear();
        if (datas != null) {
            for (Object data : datas) {
                if (data instanceof Content) {
                    Content content = (Content) data;
                    mDatas.add(new Row(content.getPickAreaName(), content.getKey(),
                            content.getPickOrderStatus(), content.getValue(), content.getPickOrderStatusColor()));
                } else if (data instanceof UnreceivedVehicleInfoEntity) {
                    UnreceivedVehicleInfoEntity content = (UnreceivedVehicleInfoEntity) data;
                    mDatas.add(new Row(content.getPickAreaName(), content.getKey(),
                            content.getPickOrderStatus(), content.getValue(), content.getPickOrderStatusColor()));
                }
            }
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
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.monitor_pick_areas_info_item, parent, false);
            vh = new ViewHolder();
            vh.mPickAreaNameTv = (TextView) convertView.findViewById(R.id.tv_pick_area_name);
            vh.mPickOrderStatusTv = (TextView) convertView.findViewById(R.id.tv_pick_order_status);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Row row = mDatas.get(position);
        vh.mPickAreaNameTv.setText(row.mName);
        // The status badge is grey for a finished pick and red otherwise; its text takes the
        // server colour when there is one.
        if (StringUtil.isNotBlank(row.mStatus)) {
            vh.mPickOrderStatusTv.setText(row.mStatus);
            if (PICK_COMPLETE.equals(row.mStatus)) {
                vh.mPickOrderStatusTv.setBackgroundResource(R.drawable.bg_grey_corner8);
                vh.mPickOrderStatusTv.setTextColor(parseColor(row.mColor, "#999999"));
            } else {
                vh.mPickOrderStatusTv.setBackgroundResource(R.drawable.bg_red_corner8);
                vh.mPickOrderStatusTv.setTextColor(parseColor(row.mColor, "#FE6D2C"));
            }
            vh.mPickOrderStatusTv.setVisibility(View.VISIBLE);
        } else {
            vh.mPickOrderStatusTv.setText("");
            vh.mPickOrderStatusTv.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static int parseColor(String color, String defaultColor) {
        if (StringUtil.isNotBlank(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls back to the default colour
            }
        }
        return Color.parseColor(defaultColor);
    }

    /**
     * One pick area: its name (the key when the name is blank), its pick order status (the
     * value when the status is blank) and the status colour.
     */
    private static class Row {
        String mName;
        String mStatus;
        String mColor;

        Row(String name, String key, String status, String value, String color) {
            mName = StringUtil.isNotBlank(name) ? name : key;
            mStatus = StringUtil.isNotBlank(status) ? status : value;
            mColor = color;
        }
    }

    class ViewHolder {
        TextView mPickAreaNameTv, mPickOrderStatusTv;
    }
}
