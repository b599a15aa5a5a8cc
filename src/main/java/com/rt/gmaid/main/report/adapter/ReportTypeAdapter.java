/*
 * Shows report groups as a row of selectable tabs in a RecyclerView and tracks which one is
 * highlighted. The adapter holds the group list and the selected position. Taps update the
 * selection, redraw every row and then pass the position to the listener. The listener must be set
 * before rows are bound, or bound rows get no click handler.
 */
package com.rt.gmaid.main.report.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getReportFormListRespEntity.ReportFormList;
import com.rt.gmaid.main.transport.adapter.listener.ILimitOrderStroeTypeListener;

import java.util.ArrayList;
import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<ReportFormList> mDatas = new ArrayList<>();
    /**
     * Index into mDatas of the highlighted tab; it starts at the first group and is not checked
     * against the list size.
     */
    private int mSelectedPosition = 0;

    private ILimitOrderStroeTypeListener mListener;

    /**
     * Only stores the index and does not redraw, so callers must follow it with setDatas or
     * another notify call before the highlight moves.
     */
    public void setSelectedPosition(int mSelectedPosition) {
        this.mSelectedPosition = mSelectedPosition;
    }

    public ILimitOrderStroeTypeListener getListener() {
        return mListener;
    }

    public void setListener(ILimitOrderStroeTypeListener mListener) {
        this.mListener = mListener;
    }

    public ReportTypeAdapter(Context context) {
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.transport_plate_store_type_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The position comes from RecyclerView, so it always falls inside mDatas.size() at bind
        // time.
        final ReportFormList reportFormList = mDatas.get(position);
        holder.mTypeTitleTv.setText(reportFormList.getGroupName());

        // 如果是当前选中
        if (position == mSelectedPosition) {
            // The selected tab gets the accent text colour and a visible underline. Other tabs use
            // INVISIBLE rather than GONE, so every tab keeps the underline's space and stays the
            // same height.
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#2B99F1"));
            holder.mTypeLineV.setVisibility(View.VISIBLE);
        } else {
            holder.mTypeTitleTv.setTextColor(Color.parseColor("#333333"));
            holder.mTypeLineV.setVisibility(View.INVISIBLE);
        }


        // The handler is attached only while a listener exists, so rows bound before setListener
        // stay unclickable until they are rebound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated and all rows are redrawn before the listener runs,
                    // so the new highlight shows even if the listener does nothing more.
                    mSelectedPosition = position;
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
    public void setDatas(List<ReportFormList> datas) {
        // A non-empty list replaces the held reference without copying it. A null or empty list
        // clears the current list instead, which leaves no tabs.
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
            mTypeLineV = itemView.findViewById(R.id.type_line);

        }
    }
}
