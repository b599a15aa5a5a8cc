/*
 * Shows one pick order that is waiting to be grabbed, from a GetPickHoldOrderListResp. initView
 * inflates the row layout into this view and binds the five annotated text views. bind copies the
 * area name, stall number, wave creation time and pick order number into them and toggles the
 * overtime label. Items of other types leave the views as they were.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListResp;

public class WaitingGrabSheetItem extends BaseHolderView {

    @BindView(R.id.tv_pick_area_name)
    protected TextView mPickAreaNameTv;

    @BindView(R.id.tv_overtime)
    protected TextView mOvertimeTv;

    @BindView(R.id.tv_stall_no)
    protected TextView mStallNoTv;

    @BindView(R.id.tv_wave_create_pick_time)
    protected TextView mWaveCreatePickTimeTv;

    @BindView(R.id.tv_pick_order_no)
    protected TextView mPickOrderNoTv;

    public WaitingGrabSheetItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.monitor_wait_rob_order_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof GetPickHoldOrderListResp) {
            GetPickHoldOrderListResp data = (GetPickHoldOrderListResp) item;
            // Only the string "1" shows the overtime label; null or any other value hides it with
            // GONE, so the row closes up around it.
            if ("1".equals(data.getIsOverTime())) {
                mOvertimeTv.setVisibility(VISIBLE);
            } else {
                mOvertimeTv.setVisibility(GONE);
            }
            mPickAreaNameTv.setText(data.getPickAreaName());
            mStallNoTv.setText(data.getStallNo());
            mWaveCreatePickTimeTv.setText(data.getWaveCreatePickTime());
            mPickOrderNoTv.setText(data.getPickOrderNo());
        }
    }
}
