/*
 * Shows one tab item per modify-record group, with the group name and an underline marking the
 * selected item. mSelectedPosition is the only selection state. Binding reads it to choose the
 * colour and the underline, and a click writes it, redraws every item and then tells the listener
 * the clicked position.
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
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.ModifyRecordEntity;
import com.rt.gmaid.main.transport.adapter.listener.ILimitOrderStroeTypeListener;

import java.util.ArrayList;
import java.util.List;

public class EstimateOrderStroeTypeAdapter extends RecyclerView.Adapter<EstimateOrderStroeTypeAdapter.ViewHolder> {

    private Context mContext;

    private List<ModifyRecordEntity> mDatas = new ArrayList<>();

    /**
     * Starts at 0, so the first group is shown selected until something changes it.
     */
    private int mSelectedPosition = 0;

    private ILimitOrderStroeTypeListener mListener;

    public EstimateOrderStroeTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only stores the index; the items redraw after the next setDatas or another notify call.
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
        final ModifyRecordEntity modifyRecordEntity = mDatas.get(position);

        holder.mTypeTitleTv.setText(modifyRecordEntity.getGroupName());

        // INVISIBLE rather than GONE keeps the underline's space, so items keep the same height
        // whether selected or not.
        if (position == mSelectedPosition) {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#2B99F1"));
            holder.mTypeLineV.setVisibility(View.VISIBLE);
        } else {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#333333"));
            holder.mTypeLineV.setVisibility(View.INVISIBLE);
        }

        // 添加点击监听事件
        if (mListener != null) {
            // The click handler is attached only if a listener is set when the item binds, so
            // setListener must be called before data arrives or items stay unclickable.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedPosition = position;
                    // Redraws all items so the previously selected one loses its highlight before
                    // the listener is told.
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
     * A non-empty list is kept by reference, not copied; null or empty input clears the list
     * currently held.
     */
    public void setDatas(List<ModifyRecordEntity> datas) {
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
