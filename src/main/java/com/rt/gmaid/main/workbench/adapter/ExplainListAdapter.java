/*
 * Lists ModuleExplain entries in a BaseAdapter. setDatas swaps the backing list and triggers a
 * redraw. getView inflates a row once, caches its two TextViews in a ViewHolder tag and refills
 * them for the position.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplain;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the module explanation dialog: each indicator name with its description.
 */
public class ExplainListAdapter extends BaseAdapter {

    private Context mContext;
    private List<ModuleExplain> mDatas = new ArrayList<>();

    public ExplainListAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the rows; otherwise the caller's list is shown.
     */
    public void setDatas(List<ModuleExplain> datas) {
        if (datas != null) {
            // The list is kept by reference, so edits made to it later appear only after the
            // adapter is notified again.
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
        // Ids are positions, so an id is not tied to one entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused, so the layout is inflated and its views
        // are looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_explain_list_item, parent, false);
            holder = new ViewHolder();
            holder.mNameTv = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mDescTv = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ModuleExplain moduleExplain = (ModuleExplain) getItem(position);
        // Both texts are set on every call, so a reused row never keeps the previous entry's name
        // or description.
        holder.mNameTv.setText(moduleExplain.getName());
        holder.mDescTv.setText(moduleExplain.getDesc());
        return convertView;
    }

    class ViewHolder {
        TextView mNameTv;
        TextView mDescTv;
    }
}
