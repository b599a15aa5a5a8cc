/*
 * Shows one over-time unpicked pick order as a row in a multi-type list. initView inflates the row
 * layout into this view and has ButterKnife fill the six TextView fields. bind then copies strings
 * from an OverTimeUnpickedOrderEntity into those fields, so the fields must be bound before bind
 * runs. An object of any other type passed to bind is ignored, and the row keeps whatever it
 * showed before.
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
import com.rt.gmaid.data.api.entity.getPickGoodOrderWarnListRespEntity.OverTimeUnpickedOrderEntity;
import com.rt.gmaid.util.StringUtil;

public class OverTimeUnpickedOrderItem extends BaseHolderView {
    @BindView(R.id.tv_pickAreaName)
    protected TextView mPickAreaNameTv;
    @BindView(R.id.tv_hasPickTime)
    protected TextView mHasPickTimeTv;
    @BindView(R.id.tv_pickStartTime)
    protected TextView mPickStartTimeTv;
    @BindView(R.id.tv_pickOrderNo)
    protected TextView mPickOrderNoTv;

    @BindView(R.id.tv_pickEmployeeName)
    protected TextView mPickEmployeeNameTv;
    @BindView(R.id.tv_pickEmployeeNo)
    protected TextView mPickEmployeeNoTv;

    public OverTimeUnpickedOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Passing this as the parent attaches the inflated views under this holder, so rootView is
        // the holder itself and the lookups below search inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_unpicked_order_item, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(Object data, long index) {
        if (data instanceof OverTimeUnpickedOrderEntity) {
            OverTimeUnpickedOrderEntity entity = (OverTimeUnpickedOrderEntity) data;
            mPickAreaNameTv.setText(entity.getLeftTitle());
            mHasPickTimeTv.setText(entity.getRightTitle());
            mPickStartTimeTv.setText(entity.getPickStartTime());
            mPickOrderNoTv.setText(entity.getPickOrderNo());
            // Both employee views are cleared first. Otherwise a row bound again to an order with
            // no employee would keep the name and number from an earlier bind.
            mPickEmployeeNameTv.setText("");
            mPickEmployeeNoTv.setText("");
            if (StringUtil.isNotBlank(entity.getPickEmployeeName())) {
                mPickEmployeeNameTv.setText(entity.getPickEmployeeName());
                // The number is shown, in parentheses, only when a name is also present. For
                // example, name A with number 7 shows A and (7). A blank name leaves both views
                // empty even if a number exists.
                if (StringUtil.isNotBlank(entity.getPickEmployeeNo())) {
                    mPickEmployeeNoTv.setText("(" + entity.getPickEmployeeNo() + ")");
                }
            }
        }
    }
}
