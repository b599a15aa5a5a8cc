/*
 * RecyclerView adapter for a strip of week-day cells, each showing a weekday, a date title, an
 * order count and a people count. The selected flag on each data item decides the styling.
 * setDateSelect, setIndexSelect and getSelectIndex read and write that flag. Clicks are passed to
 * the listener given in the constructor, together with the cell's position.
 */
package com.rt.gmaid.main.transport.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryCalendarInfoForWeekRespEntity.QueryCalendarInfoForWeek;
import com.rt.gmaid.main.transport.adapter.listener.ITransportPlateWeekClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransportPlateWeekAdapter extends RecyclerView.Adapter<TransportPlateWeekAdapter.ViewHolder> {

    private List<QueryCalendarInfoForWeek> mDatas = new ArrayList<>();
    private ITransportPlateWeekClickListener mTransportPlateWeekClickListener;

    public TransportPlateWeekAdapter(ITransportPlateWeekClickListener transportPlateWeekClickListener) {
        super();
        this.mTransportPlateWeekClickListener = transportPlateWeekClickListener;
    }

    /**
     * A non-empty list is kept by reference. A null or empty argument clears the list held now,
     * which may be a list passed in an earlier call.
     */
    public void setDatas(List<QueryCalendarInfoForWeek> datas) {
        if (datas != null && datas.size() > 0) {
            this.mDatas = datas;
        } else {
            this.mDatas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces an item only when pos is below the current size; larger positions are ignored. The
     * list is not refreshed here.
     */
    public void setData(int pos, QueryCalendarInfoForWeek data) {
        if (pos < mDatas.size()) {
            mDatas.set(pos, data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_plate_week_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item is passed as Object, and the holder binds it only if it is a
        // QueryCalendarInfoForWeek.
        Object data = mDatas.get(position);
        holder.onBindViewHolder(data);
        // The listener receives the position captured when this cell was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTransportPlateWeekClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView weekTv, dateTitleTv, orderNumTv, peopleNumTv;
        LinearLayout dateLl;

        public ViewHolder(View itemView) {
            super(itemView);
            weekTv = (TextView) itemView.findViewById(R.id.tv_week);
            dateTitleTv = (TextView) itemView.findViewById(R.id.tv_date_title);
            orderNumTv = (TextView) itemView.findViewById(R.id.tv_order_num);
            peopleNumTv = (TextView) itemView.findViewById(R.id.tv_people_num);
            dateLl = (LinearLayout) itemView.findViewById(R.id.ll_date);
        }

        public void onBindViewHolder(Object data) {
            if (data instanceof QueryCalendarInfoForWeek) {
                QueryCalendarInfoForWeek queryCalendarInfoForWeek = (QueryCalendarInfoForWeek) data;
                weekTv.setText(queryCalendarInfoForWeek.getWeek());
                // The three value fields are parsed as HTML, so markup in the data can style them.
                dateTitleTv.setText(Html.fromHtml(queryCalendarInfoForWeek.getDateTitle()));
                orderNumTv.setText(Html.fromHtml(queryCalendarInfoForWeek.getOrderNum()));
                peopleNumTv.setText(Html.fromHtml(queryCalendarInfoForWeek.getPeopleNum()));
                // A null selected flag counts as not selected.
                if (queryCalendarInfoForWeek.getSelected() != null && queryCalendarInfoForWeek.getSelected()) {
                    // 去掉 Html 样式，使白色字体生效
                    dateTitleTv.setText(dateTitleTv.getText().toString());
                    dateTitleTv.setTextColor(Color.parseColor("#ffffff"));
                    orderNumTv.setText(orderNumTv.getText().toString());
                    orderNumTv.setTextColor(Color.parseColor("#ffffff"));
                    peopleNumTv.setText(peopleNumTv.getText().toString());
                    peopleNumTv.setTextColor(Color.parseColor("#ffffff"));
                    dateLl.setBackgroundResource(R.drawable.bg_transport_plate_date_selector);
                } else {
                    // The HTML spans are kept here, so the grey color applies only to text the
                    // spans leave unstyled.
                    dateTitleTv.setTextColor(Color.parseColor("#333333"));
                    orderNumTv.setTextColor(Color.parseColor("#333333"));
                    peopleNumTv.setTextColor(Color.parseColor("#333333"));
                    dateLl.setBackgroundResource(R.drawable.white_back);
                }
            }
        }
    }

    /**
     * Changes only the flag, with no refresh; the index must be within the current list.
     */
    public void setIndexSelect(Integer index, Boolean isSelect) {
        mDatas.get(index).setSelected(isSelect);
    }

    public String getIndexDate(Integer index) {
        return mDatas.get(index).getDate();
    }

    /**
     * Returns the first selected index, or -1 when the list is empty or nothing is selected.
     * Example: flags [null, false, true, true] give 2.
     */
    public int getSelectIndex() {
        int index = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getSelected() != null && mDatas.get(i).getSelected()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Selects every item whose date equals the given one and deselects the rest, then refreshes. A
     * null date deselects all items.
     */
    public void setDateSelect(String date) {
        for (QueryCalendarInfoForWeek queryCalendarInfoForWeek : mDatas) {
            if (date != null && date.equals(queryCalendarInfoForWeek.getDate())) {
                queryCalendarInfoForWeek.setSelected(true);
            } else {
                queryCalendarInfoForWeek.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

}
