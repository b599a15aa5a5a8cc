/*
 * Shows one wave order waiting to be assigned, from a GetAssignOrderListResp. initView inflates
 * the row layout into this view and binds three text views. bind fills in the wave order number
 * and creation time and shows or hides the overtime label. Items of other types change nothing.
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
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListResp;

public class WaitingListItem extends BaseHolderView {

    @BindView(R.id.tv_wave_order_no)
    protected TextView mWaveOrderNoTv;

    @BindView(R.id.next_batch_time)
    protected TextView mNextBatchTimeTv;

    @BindView(R.id.tv_overtime)
    protected TextView mOvertimeTv;

    public WaitingListItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.monitor_waiting_list_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof GetAssignOrderListResp) {
            GetAssignOrderListResp response = (GetAssignOrderListResp) item;
            // The overtime label is visible only for the exact string "1"; null or anything else
            // hides it with GONE.
            if ("1".equals(response.getIsOverTime())) {
                mOvertimeTv.setVisibility(VISIBLE);
            } else {
                mOvertimeTv.setVisibility(GONE);
            }
            mWaveOrderNoTv.setText(response.getWaveOrderNo());
            // The view named for the next batch time receives the wave order creation time.
            mNextBatchTimeTv.setText(response.getWaveOrderCreateTime());
        }
    }
}
