package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the areas (big or small areas) of one StoreList in the area picker. Each cell
 * carries the area name, code and type code as view tags, which AreaBodyItem reads on click.
 */
public class AreaGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<Store> mDatas = new ArrayList<>();
    private String mTypeCode;
    private String mSelectedStoreCode;
    private String mSelectedStoreType;

    public AreaGridViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * The type code and the selection come from the StoreList, because its areas carry no type of
     * their own. A null StoreList or store list empties the grid.
     */
    public void setDatas(StoreList storeList) {
        if (storeList != null && storeList.getStores() != null) {
            mDatas = storeList.getStores();
            mTypeCode = storeList.getTypeCode();
            mSelectedStoreCode = storeList.getSelectedStoreCode();
            mSelectedStoreType = storeList.getSelectedStoreType();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_area_grid_item, parent, false);
            holder = new ViewHolder();
            holder.mAreaNameTv = (TextView) convertView.findViewById(R.id.tv_area_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Store store = (Store) getItem(position);
        holder.mAreaNameTv.setText(store.getStoreName());

        // Same rule as the store rows: the cell is the chosen one only when both the selected type
        // and the selected code match. Both colours are set because cells are reused.
        boolean selected = StringUtil.isNotBlank(mSelectedStoreType)
                && mSelectedStoreType.equals(mTypeCode)
                && StringUtil.isNotBlank(mSelectedStoreCode)
                && mSelectedStoreCode.equals(store.getStoreCode());
        holder.mAreaNameTv.setTextColor(Color.parseColor(selected ? "#2B99F1" : "#333333"));

        convertView.setTag(R.id.tag_area_name, store.getStoreName());
        convertView.setTag(R.id.tag_area_code, store.getStoreCode());
        convertView.setTag(R.id.tag_area_type_code, mTypeCode);
        return convertView;
    }

    class ViewHolder {
        TextView mAreaNameTv;
    }
}
