/*
 * Renders one order that is waiting for a batch as a list row. initView inflates the layout into
 * this view and binds five TextViews. bind copies five strings from a WaitBatchOrderEntity
 * straight into them, with no checks or hidden views. Other data types are ignored.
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
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.WaitBatchOrderEntity;

public class WaitBatchOrderItem extends BaseHolderView {
    @BindView(R.id.tv_ono)
    protected TextView mONoTv;
    @BindView(R.id.tv_requireDeliverTimeView)
    protected TextView mRequireDeliverTimeViewTv;
    @BindView(R.id.tv_orderResource)
    protected TextView mOrderResourceTv;
    @BindView(R.id.tv_txdBizOrderId)
    protected TextView mTxdBizOrderIdTv;
    @BindView(R.id.tv_pay_time)
    protected TextView mPayTimeTv;

    public WaitBatchOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.monitor_wait_batch_order_item, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(Object data, long index) {
        if (data instanceof WaitBatchOrderEntity) {
            WaitBatchOrderEntity entity = (WaitBatchOrderEntity) data;
            // Each field is set on every bind without a blank check, so an empty value clears
            // whatever the row showed before.
            mONoTv.setText(entity.getOno());
            mRequireDeliverTimeViewTv.setText(entity.getRequireDeliverTimeView());
            mOrderResourceTv.setText(entity.getOrderResource());
            mTxdBizOrderIdTv.setText(entity.getTxdBizOrderId());
            mPayTimeTv.setText(entity.getPayTimeView());
        }
    }
}
