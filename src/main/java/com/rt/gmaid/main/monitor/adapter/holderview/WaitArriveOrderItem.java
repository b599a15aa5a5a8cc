/*
 * Renders one order that is waiting to arrive as a list row. initView inflates the layout into
 * this view and binds seven TextViews. bind fills them from a WaitArriveOrderEntity. It switches
 * the over-time label on or off from a string flag and hides the phone view when there is no
 * phone. Data of any other type is ignored, so a row only changes when given this entity.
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
import com.rt.gmaid.data.api.entity.getWaitArriveOrderListRespEntity.WaitArriveOrderEntity;
import com.rt.gmaid.util.StringUtil;

public class WaitArriveOrderItem extends BaseHolderView {
    @BindView(R.id.tv_wave_order_no)
    protected TextView mOrderNoTv;
    @BindView(R.id.tv_warnTime)
    protected TextView mWarnTimeTv;
    @BindView(R.id.tv_dispatch_submit_time)
    protected TextView mDispatchSubmitTimeTv;
    @BindView(R.id.tv_delivery_time)
    protected TextView mDeliveryTimeTv;
    @BindView(R.id.tv_dispatchAccountUsername)
    protected TextView mDispatchAccountUsernameTv;
    @BindView(R.id.tv_dispatch_account_phone)
    protected TextView mDispatchAccountPhoneTv;
    @BindView(R.id.tv_sourceFrom)
    protected TextView mSourceFromTv;

    public WaitArriveOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.monitor_wait_arrive_order_item, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(Object data, long index) {
        if (data instanceof WaitArriveOrderEntity) {
            WaitArriveOrderEntity entity = (WaitArriveOrderEntity) data;
            // The order number goes into the view with id tv_wave_order_no, the id the layout uses
            // for this field.
            mOrderNoTv.setText(entity.getOrderNo());

            String isOverTime = entity.getIsOverTime();
            // Only the exact string 1 shows the over-time label. Values such as 0, blank or any
            // other text hide it.
            if (StringUtil.isNotBlank(isOverTime) && "1".equals(isOverTime)) {
                mWarnTimeTv.setVisibility(VISIBLE);
            } else {
                mWarnTimeTv.setVisibility(GONE);
            }

            mDispatchSubmitTimeTv.setText(entity.getDispatchSubmitTime());
            mDeliveryTimeTv.setText(entity.getDeliveryTime());
            mDispatchAccountUsernameTv.setText(entity.getDispatchAccountUsername());
            // The phone view is hidden, not just emptied, when there is no phone. It is made
            // visible again when a later entity has one.
            if (StringUtil.isNotBlank(entity.getDispatchAccountPhone())) {
                mDispatchAccountPhoneTv.setText(entity.getDispatchAccountPhone());
                mDispatchAccountPhoneTv.setVisibility(VISIBLE);
            } else {
                mDispatchAccountPhoneTv.setVisibility(GONE);
            }

            // Unlike the phone, the source is set on every bind, even when blank.
            mSourceFromTv.setText(entity.getSourceFrom());
        }
    }
}
