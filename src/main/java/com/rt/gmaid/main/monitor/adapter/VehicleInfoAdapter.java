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
 * 拣货车信息列表：每行一个车号，后跟可选的状态标签（状态 "3" 的内容）。
 * Rows come from the onsite timeout list (Content) or the overtime undelivered list
 * (UnreceivedVehicleInfoEntity); both carry the same fields, so either kind is accepted.
 */
public class VehicleInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<Row> mDatas = new ArrayList<>();

    public VehicleInfoAdapter(Context context) {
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
                    mDatas.add(new Row(content.getVehicleNo(), content.getKey(), content.getValue(), content.getStatusColor()));
                } else if (data instanceof UnreceivedVehicleInfoEntity) {
                    UnreceivedVehicleInfoEntity content = (UnreceivedVehicleInfoEntity) data;
                    mDatas.add(new Row(content.getVehicleNo(), content.getKey(), content.getValue(), content.getStatusColor()));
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.monitor_vehicle_info_item, parent, false);
            vh = new ViewHolder();
            vh.mVehicleNoTv = (TextView) convertView.findViewById(R.id.tv_vehicle_no);
            vh.mVehicleStatusTv = (TextView) convertView.findViewById(R.id.tv_vehicle_status);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Row row = mDatas.get(position);
        vh.mVehicleNoTv.setText(row.mVehicleNo);
        // The status colour marks the vehicle: the number takes it when there is no status text,
        // otherwise the red status badge does.
        if (StringUtil.isNotBlank(row.mStatus)) {
            vh.mVehicleNoTv.setTextColor(Color.parseColor("#333333"));
            vh.mVehicleStatusTv.setText(row.mStatus);
            vh.mVehicleStatusTv.setTextColor(parseColor(row.mColor, "#FE6D2C"));
            vh.mVehicleStatusTv.setVisibility(View.VISIBLE);
        } else {
            vh.mVehicleNoTv.setTextColor(parseColor(row.mColor, "#333333"));
            vh.mVehicleStatusTv.setText("");
            vh.mVehicleStatusTv.setVisibility(View.GONE);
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
     * One vehicle: its number (the key when the number is blank), an optional status text (the
     * value) and the status colour.
     */
    private static class Row {
        String mVehicleNo;
        String mStatus;
        String mColor;

        Row(String vehicleNo, String key, String value, String color) {
            mVehicleNo = StringUtil.isNotBlank(vehicleNo) ? vehicleNo : key;
            mStatus = value;
            mColor = color;
        }
    }

    class ViewHolder {
        TextView mVehicleNoTv, mVehicleStatusTv;
    }
}
