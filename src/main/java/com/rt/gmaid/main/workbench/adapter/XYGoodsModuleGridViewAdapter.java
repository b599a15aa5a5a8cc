/*
 * Fills a grid of invitation cells, each showing an amount title, an amount and an optional tip
 * line. Each cell view is tagged with its target URL, its own buried-point type and a JSON name
 * built from the grid title and the cell title, for use by code that handles the click.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**********************************************************************
 *
 * <p/>
 * 描述：邀约到店模块表格适配器
 *
 */
public class XYGoodsModuleGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<Value> mDatas = new ArrayList<>();
    private String mtitle;

    public XYGoodsModuleGridViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Null or empty data installs a fresh empty list, so the previous list object is left
     * untouched. A non-empty list is kept by reference.
     */
    public void setDatas(List<Value> datas, String title) {
        if (datas == null || datas.size() <= 0) {
            mDatas = new ArrayList<>();
        } else {
            mDatas = datas;
        }
        this.mtitle = title;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.workbench_xygoods_module_body_grid_item, viewGroup, false);
            holder = new ViewHolder();
            holder.mAmountTitleTv = (TextView) view.findViewById(R.id.tv_amount_title);
            holder.mAmountTv = (TextView) view.findViewById(R.id.tv_amount);
            holder.mAddPersonLl = (LinearLayout) view.findViewById(R.id.ll_add_person);
            holder.mAddPersonTv = (TextView) view.findViewById(R.id.tv_add_person);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Value info = (Value) getItem(i);
        holder.mAmountTv.setText(info.getData());
        holder.mAmountTitleTv.setText(info.getTitle());

        String dateTip = info.getDataTip();
        // A blank tip hides the tip layout with GONE, so it takes up no space in the cell.
        if (StringUtil.isNotBlank(dateTip)) {
            holder.mAddPersonTv.setText(dateTip);
            holder.mAddPersonLl.setVisibility(View.VISIBLE);
        } else {
            holder.mAddPersonLl.setVisibility(View.GONE);
        }
        view.setTag(R.id.tag_target_url, info.getTargetUrl());
        // The buried-point type comes from each Value, so cells in one grid can carry different
        // types.
        view.setTag(R.id.tag_target_buriedPointType, info.getBuriedPointType());
        // For example, a grid title "Week" and a cell title "New" give {"data_name":"WeekNew"}.
        String title = mtitle + info.getTitle();
        title = "{\"data_name\":\"" + title + "\"}";
        view.setTag(R.id.tag_target_title, title);
        return view;
    }

    class ViewHolder {
        public TextView mAmountTitleTv;
        public TextView mAmountTv;
        public LinearLayout mAddPersonLl;
        public TextView mAddPersonTv;
    }
}
