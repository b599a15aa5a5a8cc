/*
 * Shows one order waiting to be packed: bind copies a WaitPackageOrderEntity into the stall
 * number, overtime tip, last box arrival time and wave status, and shows the packing employee
 * block only while the status text is exactly "包装中". initView must have inflated the layout and
 * bound the fields before bind runs, since bind writes to them directly. Items of other types are
 * ignored.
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
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.WaitPackageOrderEntity;
import com.rt.gmaid.util.StringUtil;

/**
 * 等待包装的订单
 */

public class WaitPackageOrderItem extends BaseHolderView {

    @BindView(R.id.tv_stall_no)
    protected TextView mStallNoTv;

    @BindView(R.id.tv_warn_tip)
    protected TextView mWarnTipTv;

    @BindView(R.id.tv_wave_status)
    protected TextView mWaveStatusTv;

    @BindView(R.id.tv_box_arrive_last_time)
    protected TextView mBoxArriveLasttimeTv;

    @BindView(R.id.ll_pack_employee_info)
    protected LinearLayout mPackEmployeeInfoLl;

    @BindView(R.id.tv_pack_employee_name)
    protected TextView mPackEmployeeNameTv;

    @BindView(R.id.tv_pack_employee_no)
    protected TextView mPackEmployeeNoTv;

    private Context mContext;

    public WaitPackageOrderItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        // Attaching to this and binding this view lets the annotated fields point at the inflated
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.monitor_wait_package_order_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof WaitPackageOrderEntity) {
            WaitPackageOrderEntity waitPickOrderEntity = (WaitPackageOrderEntity) item;
            // 播种墙号
            mStallNoTv.setText(waitPickOrderEntity.getStallNo());
            // 是否超时
            String isOverTime = waitPickOrderEntity.getIsOverTime();
            // The tip is visible only for the exact value "1", hidden for null, blank or anything
            // else.
            if (StringUtil.isNotBlank(isOverTime) && "1".equals(isOverTime)) {
                // 超时 显示标签
                mWarnTipTv.setVisibility(View.VISIBLE);
            } else {
                // 不超时 隐藏标签
                mWarnTipTv.setVisibility(View.GONE);
            }

            // 箱到最后时间
            mBoxArriveLasttimeTv.setText(waitPickOrderEntity.getBoxArriveLasttime());
            // 拣货单 状态
            String waveStatus = waitPickOrderEntity.getWaveStatus();
            // The raw status text is shown and also decides the employee block below; any other
            // status, including null, hides the block and leaves its texts untouched.
            mWaveStatusTv.setText(waveStatus);

            // 包装中 需要显示包装人员的 ： 姓名（工号）
            if ("包装中".equals(waveStatus)) {
                // Emptied first so that a blank name or blank number leaves no number from an
                // earlier bind; name "A" with number "7" shows "A" and "(7)".
                mPackEmployeeNoTv.setText("");
                if (StringUtil.isNotBlank(waitPickOrderEntity.getPackEmployeeName())) {
                    mPackEmployeeNameTv.setText(waitPickOrderEntity.getPackEmployeeName());

                    if (StringUtil.isNotBlank(waitPickOrderEntity.getPackEmployeeNo())) {
                        mPackEmployeeNoTv.setText("(" + waitPickOrderEntity.getPackEmployeeNo() + ")");
                    }
                } else {
                    // A blank name shows "无" with no number.
                    mPackEmployeeNameTv.setText("无");
                }
                // 追加显示
                mPackEmployeeInfoLl.setVisibility(View.VISIBLE);
            } else {
                // 无需显示
                mPackEmployeeInfoLl.setVisibility(View.GONE);
            }

        }
    }
}
