package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Result rows of the area search dialog, one per store, shown as name（code）. The row view itself
 * carries the area name, code and type code as tags, which AreaSearchDialogFragment.onItemClick
 * reads.
 */
public class AreaSearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<Store> mDatas = new ArrayList<>();

    public AreaSearchAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the rows; otherwise the caller's list is shown.
     */
    public void setDatas(List<Store> datas) {
        if (datas != null) {
            mDatas = datas;
        } else {
            mDatas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the shown rows without touching the list a caller passed earlier.
     */
    public void clear() {
        mDatas = new ArrayList<>();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_area_search_item, parent, false);
            holder = new ViewHolder();
            holder.mStoreNameTv = (TextView) convertView.findViewById(R.id.tv_store_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Store store = (Store) getItem(position);
        // The code is wrapped in full-width parentheses, as in the area picker's store rows.
        holder.mStoreNameTv.setText(store.getStoreName() + "（" + store.getStoreCode() + "）");
        // Tags are rewritten on every call, so a reused row reports the store it now shows.
        convertView.setTag(R.id.tag_area_name, store.getStoreName());
        convertView.setTag(R.id.tag_area_code, store.getStoreCode());
        convertView.setTag(R.id.tag_area_type_code, store.getAreaTypeCode());
        return convertView;
    }

    class ViewHolder {
        TextView mStoreNameTv;
    }
}
