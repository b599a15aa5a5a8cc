/*
 * Works the same way as the area store list, but its rows are Stores entries from the
 * exception-store query, and taps go to the carry-area listener. It uses the same layout. The row
 * at mSelectedPosition gets a blue title and an underline, and the other rows get a grey title
 * with the line kept invisible. A tap moves the selection, redraws and reports the store's code,
 * name and area type code.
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
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.Stores;
import com.rt.gmaid.main.workbench.adapter.listener.IExceptionStoreCarryAreaListener;

import java.util.ArrayList;
import java.util.List;

public class ExceptionStoreAreaCarryAdapter extends RecyclerView.Adapter<ExceptionStoreAreaCarryAdapter.ViewHolder> {
    private Context mContext;
    private List<Stores> mDatas = new ArrayList<>();
    /**
     * Row 0 is highlighted until a tap changes it; replacing the data leaves this value as it was.
     */
    private int mSelectedPosition = 0;
    private IExceptionStoreCarryAreaListener mListener;

    public ExceptionStoreAreaCarryAdapter(Context context) {
        mContext = context;
    }

    public IExceptionStoreCarryAreaListener getListener() {
        return mListener;
    }

    public void setListener(IExceptionStoreCarryAreaListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.workbanch_exception_store_area_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Stores store = mDatas.get(position);
        holder.mAreaTitleTv.setText(store.getStoreName());
        if (position == mSelectedPosition) {
            holder.mAreaTitleTv.setTextColor(Color.parseColor("#2B99F1"));
            holder.mAreaLineV.setVisibility(View.VISIBLE);
        } else {
            holder.mAreaTitleTv.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE leaves room for the line, so the row height does not change when the
            // selection moves.
            holder.mAreaLineV.setVisibility(View.INVISIBLE);
        }
        // Rows bound while no listener is set get no click handler, so they cannot change the
        // selection.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position from this bind is the one recorded as selected.
                    mSelectedPosition = position;
                    // A full refresh is needed because the old selected row also has to be redrawn
                    // unhighlighted.
                    notifyDataSetChanged();
                    mListener.onItemClick(store.getStoreCode(), store.getStoreName(), store.getAreaTypeCode());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<Stores> datas) {
        // A non-empty list is held by reference. A null or empty one empties the held list, which
        // may be a list the caller passed earlier.
        if (datas != null && datas.size() > 0) mDatas = datas;
        else mDatas.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View mAreaLineV;
        TextView mAreaTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mAreaLineV = itemView.findViewById(R.id.area_line);
            mAreaTitleTv = itemView.findViewById(R.id.area_title);
        }
    }
}
