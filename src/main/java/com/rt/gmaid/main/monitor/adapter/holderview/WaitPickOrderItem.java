/*
 * Shows one order waiting to be picked: initView inflates the row into this holder and binds the
 * fields, and bind copies a GetPickGoodOrderListResp onto them. Every text field is overwritten on
 * each bind, and the overtime label's visibility is set in both branches, so a reused row keeps
 * nothing from an earlier item. Items of other types are ignored.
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
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListResp;
import com.rt.gmaid.util.StringUtil;

/**
 * 等待拣货单View
 */

public class WaitPickOrderItem extends BaseHolderView {

    @BindView(R.id.tv_pick_area_name)
    protected TextView mPickAreaNameTv;

    @BindView(R.id.tv_overtime)
    protected TextView mOvertimeTv;

    @BindView(R.id.tv_stall_no)
    protected TextView mStallNoTv;

    @BindView(R.id.tv_pick_start_time)
    protected TextView mPickStartTime;

    @BindView(R.id.tv_pick_order_no)
    protected TextView mPickOrderNoTv;

    @BindView(R.id.tv_pick_employee_name)
    protected TextView mPickEmployeeName;

    @BindView(R.id.tv_pick_employee_no)
    protected TextView mPickEmployeeNo;

    public WaitPickOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Inflating into this and binding this lets the fields reach the row's children.
        View view = LayoutInflater.from(context).inflate(R.layout.monitor_wait_pick_order_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof GetPickGoodOrderListResp) {
            GetPickGoodOrderListResp data = (GetPickGoodOrderListResp)item;
            // Called on the literal, equals is false for null, so a null flag hides the label like
            // any value other than "1".
            if ("1".equals(data.getIsOverTime())) {
                mOvertimeTv.setVisibility(View.VISIBLE);
            } else {
                mOvertimeTv.setVisibility(View.GONE);
            }
            mPickAreaNameTv.setText(data.getPickAreaName());
            mStallNoTv.setText(data.getStallNo());
            mPickStartTime.setText(data.getPickStartTime());
            mPickOrderNoTv.setText(data.getPickOrderNo());
            mPickEmployeeName.setText(data.getPickEmployeeName());
            // The number is wrapped in brackets; a null or blank number leaves the text empty.
            String employeeNo = data.getPickEmployeeNo();
            if (StringUtil.isBlank(employeeNo)) {
                mPickEmployeeNo.setText("");
            } else {
                // For example "1024" shows as "(1024)".
                mPickEmployeeNo.setText("(" + employeeNo + ")");
            }
        }
    }
}
