/*
 * Shows one tab item per limit-order group. The selected item's name gets the highlight colour and
 * a visible underline, while the others get the plain colour and a hidden underline. The selection
 * lives in mSelectedPosition: onBindViewHolder reads it, and a click sets it, redraws the whole
 * list and then reports the position to the listener.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.LimitOrderDetailEntity;
import com.rt.gmaid.main.transport.adapter.listener.ILimitOrderStroeTypeListener;

import java.util.ArrayList;
import java.util.List;

public class LimitOrderStroeTypeAdapter extends RecyclerView.Adapter<LimitOrderStroeTypeAdapter.ViewHolder> {

    private Context mContext;

    private List<LimitOrderDetailEntity> mDatas = new ArrayList<>();

    /**
     * 0 by default, so the first group appears selected before any click.
     */
    private int mSelectedPosition = 0;

    private ILimitOrderStroeTypeListener mListener;

    public LimitOrderStroeTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the index without redrawing; the change shows only after setDatas or another notify
     * call.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public ILimitOrderStroeTypeListener getListener() {
        return mListener;
    }

    public void setListener(ILimitOrderStroeTypeListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.transport_plate_store_type_item, parent, false);

        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LimitOrderDetailEntity limitOrderDetailEntity = mDatas.get(position);

        holder.mTypeTitleTv.setText(limitOrderDetailEntity.getGroupName());

        if (position == mSelectedPosition) {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#2B99F1"));
            holder.mTypeLineV.setVisibility(View.VISIBLE);
        } else {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#333333"));
            // Hiding with INVISIBLE keeps the underline's space, so selected and unselected items
            // stay the same height.
            holder.mTypeLineV.setVisibility(View.INVISIBLE);
        }

        // 添加点击监听事件
        if (mListener != null) {
            // With no listener at bind time there is no click handler, so setListener must come
            // before setDatas for the items to react.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedPosition = position;
                    // Redraws every item so the old selection is repainted plain before the
                    // listener runs.
                    notifyDataSetChanged();
                    mListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Non-empty input replaces the held list by reference; null or empty input clears the held
     * list instead of replacing it.
     */
    public void setDatas(List<LimitOrderDetailEntity> datas) {
        if (datas != null && datas.size() > 0) {
            mDatas = datas;
        } else {
            mDatas.clear();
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
