/*
 * Shows store-type tabs in a RecyclerView and marks one of them as selected. The selected tab gets
 * a blue title and a visible underline, and every other tab gets a grey title with its underline
 * hidden. setDatas replaces the tabs and redraws them. A click records the new selection, redraws
 * every row and then reports the position and tab id to the listener.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.Tab;
import com.rt.gmaid.main.workbench.adapter.listener.IStoreTypeListener;

import java.util.ArrayList;
import java.util.List;

/**********************************************************************
 * <p/>
 * 描述：首页店铺类型适配器
 *
 */

public class StoreTypeAdapter extends RecyclerView.Adapter<StoreTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<Tab> mDatas = new ArrayList<>();
    private IStoreTypeListener mListener;
    /**
     * Starts at 0, so the first tab is highlighted until a click or setSelectedPosition changes
     * it. setSelectedPosition does not notify, so the caller must refresh the list itself.
     */
    private int mSelectedPosition = 0;

    public StoreTypeAdapter(Context context) {
        this.mContext = context;
    }

    public void setSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
    }

    public IStoreTypeListener getListener() {
        return mListener;
    }

    public void setListener(IStoreTypeListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.workbench_store_type_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Tab info = mDatas.get(position);
        holder.mTypeTitleTv.setText(info.getTabName());

        if (position == mSelectedPosition) {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#2B99F1"));
            holder.mTypeLineV.setVisibility(View.VISIBLE);
        } else {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#333333"));
            holder.mTypeLineV.setVisibility(View.INVISIBLE);
        }

        // The listener is checked when the row is bound. Rows bound before setListener get no
        // click handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time becomes the selection.
                    mSelectedPosition = position;
                    // Every row is redrawn so that the previously selected tab loses its highlight
                    // as well.
                    notifyDataSetChanged();
                    mListener.onItemClick(position, info.getTabId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Null or empty input empties the adapter's own list. A non-empty list is kept by reference
     * and not copied.
     */
    public void setDatas(List<Tab> datas) {
        if (datas == null || datas.size() <= 0) {
            mDatas.clear();
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTypeTitleTv;
        View mTypeLineV;

        public ViewHolder(View itemView) {
            super(itemView);
            mTypeTitleTv = (TextView) itemView.findViewById(R.id.type_title);
            mTypeLineV = (View) itemView.findViewById(R.id.type_line);
        }
    }
}
