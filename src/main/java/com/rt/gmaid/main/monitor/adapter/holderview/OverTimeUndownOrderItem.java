/*
 * Fills one list row for an overdue order that has not been sent down, using an
 * OverTimeUndownOrderEntity. initView inflates the layout into this view and binds the five text
 * fields. bind copies the entity's strings straight into those fields, with no blank checks and no
 * visibility changes.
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
import com.rt.gmaid.data.api.entity.getWaitBatchOrderWarnListResp.OverTimeUndownOrderEntity;

/**
 * Describe: 超时未下发订单
 */
public class OverTimeUndownOrderItem extends BaseHolderView{

    @BindView(R.id.tv_deliveryOrderWarnTime)
    protected TextView mDeliveryOrderWarnTimeTv;
    @BindView(R.id.tv_requireDeliverTimeView)
    protected TextView mRequireDeliverTimeViewTv;
    @BindView(R.id.tv_orderResource)
    protected TextView mOrderResourceTv;
    @BindView(R.id.tv_ono)
    protected TextView mONoTv;
    @BindView(R.id.tv_txdBizOrderId)
    protected TextView mTxdBizOrderIdTv;

    public OverTimeUndownOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Attaching the layout to this makes it the row's own content, so ButterKnife can find the
        // ids under this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_undown_order_item,this);
        ButterKnife.bind(this, inflate);
    }

    @Override
    public void bind(Object object, long position) {
        // An object of another type leaves the previous text in place.
        if(object instanceof OverTimeUndownOrderEntity){
            OverTimeUndownOrderEntity entity = (OverTimeUndownOrderEntity) object;

            //超时状态
            mDeliveryOrderWarnTimeTv.setText(entity.getRightTitle());
            // The required delivery time is shown exactly as the entity supplies it.
            mRequireDeliverTimeViewTv.setText(entity.getRequireDeliverTimeView());
            //订单来源
            mOrderResourceTv.setText(entity.getOrderResource());
            //订单号
            mONoTv.setText(entity.getOno());
            // The second order identifier from the entity is displayed as given, with no fallback
            // when it is empty.
            mTxdBizOrderIdTv.setText(entity.getTxdBizOrderId());
        }
    }
}
