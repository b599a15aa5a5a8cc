/*
 * Shows one packing timeout warning card from an OverTimeUnboxOrderEntity. initView inflates the
 * layout and binds the annotated views. bind always sets the two titles, the box arrival time and
 * the wave status. The packer row shows only while the status is the packing value. The footer
 * with waiting and worker counts, plus an optional tip, shows only when both counts are present.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getPackageOrderWarnListRespEntity.OverTimeUnboxOrderEntity;
import com.rt.gmaid.util.StringUtil;

/**
 * 打包超时Item
 */

public class OverTimeUnboxOrderItem extends BaseHolderView {

    private Context mContext;

    @BindView(R.id.tv_stall_no)
    protected TextView mStallNoTv;

    @BindView(R.id.tv_warn_tip)
    protected TextView mWarnTipTv;

    @BindView(R.id.tv_box_arrive_last_time)
    protected TextView mBoxArriveLasttimeTv;

    @BindView(R.id.tv_wave_status)
    protected TextView mWaveStatusTv;

    @BindView(R.id.ll_pack_employee_info)
    protected LinearLayout mPackEmployeeInfoLl;

    @BindView(R.id.tv_pack_employee_name)
    protected TextView mPackEmployeeNameTv;

    @BindView(R.id.tv_pack_employee_no)
    protected TextView mPackEmployeeNoTv;

    @BindView(R.id.ll_footer_info)
    protected LinearLayout mFooterInfoLl;

    @BindView(R.id.tv_wait_package_num)
    protected TextView mWaitPackageNumTv;

    @BindView(R.id.tv_worker_num)
    protected TextView mWorkerNumTv;

    @BindView(R.id.tv_tip)
    protected TextView mTipTv;

    public OverTimeUnboxOrderItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View hView = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_unbox_order_item, this);
        ButterKnife.bind(this, hView);
    }

    @Override
    public void bind(Object o, long l) {
        if (o instanceof OverTimeUnboxOrderEntity) {
            OverTimeUnboxOrderEntity overTimeUnboxOrderEntity = (OverTimeUnboxOrderEntity) o;
            // The left and right titles fill the stall and warn tip views.
            mStallNoTv.setText(overTimeUnboxOrderEntity.getLeftTitle());
            mWarnTipTv.setText(overTimeUnboxOrderEntity.getRightTitle());
            mBoxArriveLasttimeTv.setText(overTimeUnboxOrderEntity.getBoxArriveLasttime());
            mWaveStatusTv.setText(overTimeUnboxOrderEntity.getWaveStatus());

            // An exact match of the status text decides whether the packer row is shown, so any
            // other status hides it.
            if ("包装中".equals(overTimeUnboxOrderEntity.getWaveStatus())) {
                mPackEmployeeNameTv.setText(overTimeUnboxOrderEntity.getPackEmployeeName());
                // The number is cleared first, so a recycled view never keeps an earlier record's
                // number.
                mPackEmployeeNoTv.setText("");
                // A blank packer number leaves the number text empty. Otherwise it is wrapped,
                // e.g. "1024" becomes "(1024)".
                if (StringUtil.isNotBlank(overTimeUnboxOrderEntity.getPackEmployeeNo())) {
                    mPackEmployeeNoTv.setText("(" + overTimeUnboxOrderEntity.getPackEmployeeNo() + ")");
                }
                mPackEmployeeInfoLl.setVisibility(VISIBLE);
            } else {
                mPackEmployeeInfoLl.setVisibility(GONE);
            }

            // Both counts must be non-null. If either is missing, the whole footer is hidden.
            if (overTimeUnboxOrderEntity.getWaitingPackNum() == null
                    || overTimeUnboxOrderEntity.getWorkingNum() == null) {
                mFooterInfoLl.setVisibility(GONE);
                // The early return skips the tip, which then keeps its earlier text and visibility
                // inside the hidden footer.
                return;
            }

            mFooterInfoLl.setVisibility(VISIBLE);
            // toString on the counts gives plain digits, e.g. 12 shows as "12".
            mWaitPackageNumTv.setText(overTimeUnboxOrderEntity.getWaitingPackNum().toString());
            mWorkerNumTv.setText(overTimeUnboxOrderEntity.getWorkingNum().toString());

            // The tip shows the isNeedAdd text itself, and is hidden when that text is blank.
            if (StringUtil.isNotBlank(overTimeUnboxOrderEntity.getIsNeedAdd())) {
                mTipTv.setText(overTimeUnboxOrderEntity.getIsNeedAdd());
                mTipTv.setVisibility(VISIBLE);
            } else {
                mTipTv.setVisibility(GONE);
            }
        }
    }
}
