/*
 * Shows one pick order waiting to pass the machine: initView inflates the row and binds the
 * fields, and bind copies a WaitMachineOrderEntity onto them, ignoring items of other types. For
 * every PickBoxDetailEntity in the entity's list, createPickBoxList builds a small horizontal row
 * holding the box number and a status badge, and bind appends those rows to mPiackBoxInfoLl after
 * emptying it. Both methods create their views from mContext, the context given to the
 * constructor.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.PickBoxDetailEntity;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.WaitMachineOrderEntity;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

/**
 * 等待过机的拣货单
 */

public class WaitMachineOrderItem extends BaseHolderView {

    /**
     * 拣货单 单号
     */
    @BindView(R.id.tv_wave_order_no)
    protected TextView mWaveOrderNoTv;

    /**
     * 超时标签
     */
    @BindView(R.id.tv_is_over_time)
    protected TextView mIsOverTimeTv;

    /**
     * 包装完成时间
     */
    @BindView(R.id.tv_pack_complete_time)
    protected TextView mPackCompleteTimeTv;

    /**
     * 包装人员姓名
     */
    @BindView(R.id.tv_pack_employee_name)
    protected TextView mPackEmployeeNameTv;

    /**
     * 包装人员工号
     */
    @BindView(R.id.tv_pick_employeeNo)
    protected TextView mPackEmployeeNoTv;

    /**
     * 拣货箱信息
     */
    @BindView(R.id.ll_pick_box_info)
    protected LinearLayout mPiackBoxInfoLl;

    /**
     * Context used by createPickBoxList for the views it builds at bind time.
     */
    private Context mContext;

    public WaitMachineOrderItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }



    @Override
    public void initView(Context context) {
        // With this as root, inflate attaches the layout to the holder and returns it, so the
        // bound fields point at the holder's children.
        View view = LayoutInflater.from(context).inflate(R.layout.monitor_wait_machine_order_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof WaitMachineOrderEntity) {
            WaitMachineOrderEntity entity = (WaitMachineOrderEntity) item;
            // 是否超时
            String isOverTime = entity.getIsOverTime();
            // Only "1" shows the label; null, blank or any other text hides it.
            if (StringUtil.isNotBlank(isOverTime) && "1".equals(isOverTime)) {
                // 超时 显示标签
                mIsOverTimeTv.setVisibility(View.VISIBLE);
            } else {
                // 不超时 隐藏标签
                mIsOverTimeTv.setVisibility(View.GONE);
            }

            // 拣货单单号
            mWaveOrderNoTv.setText(entity.getWaveOrderNo());

            // 包装完成时间
            mPackCompleteTimeTv.setText(entity.getPackCompleteTime());

            // 包装员工 姓名
            mPackEmployeeNoTv.setText("");
            // The number field was emptied just above, so it keeps no earlier value when the name
            // or the number is blank; with a non-blank name and number "1024" it reads "(1024)". A
            // blank name shows "无" and no number.
            if (StringUtil.isNotBlank(entity.getPackEmployeeName())) {
                // 员工名称
                mPackEmployeeNameTv.setText(entity.getPackEmployeeName());

                // 员工编号
                if (StringUtil.isNotBlank(entity.getPackEmployeeNo())) {
                    mPackEmployeeNoTv.setText("(" + entity.getPackEmployeeNo() + ")");
                }
            } else {
                // 员工名称
                mPackEmployeeNameTv.setText("无");
            }

            // 动态创建拣货箱列表
            mPiackBoxInfoLl.removeAllViews();

            // Rows from a previous bind were removed above; a null or empty list leaves the
            // container empty.
            List<PickBoxDetailEntity> pickBoxs = entity.getPickBoxList();

            if (pickBoxs != null && pickBoxs.size() > 0) {
                for (int i = 0; i < pickBoxs.size(); i++) {
                    // 单个拣货箱信息
                    PickBoxDetailEntity pickBoxDetail = pickBoxs.get(i);

                    // 创建View
                    LinearLayout pickBoxOne = createPickBoxList(pickBoxDetail);

                    // Rows are appended in list order, one per box.
                    mPiackBoxInfoLl.addView(pickBoxOne);
                }
            }

        }
    }

    /**
     * 创建单个拣货箱信息View
     *
     * @param pickBoxDetailEntity
     * @return
     */
    private LinearLayout createPickBoxList(PickBoxDetailEntity pickBoxDetailEntity) {
        // LinearLayout defaults to horizontal orientation, so the number and the status badge sit
        // side by side.
        LinearLayout pickBoxOne = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        pickBoxOne.setLayoutParams(params);

        // 增加拣货箱编号
        if (StringUtil.isNotBlank(pickBoxDetailEntity.getPickBoxNo())) {
            TextView pickBoxNoTv = new TextView(mContext);
            // setTextSize with a plain float uses sp units, so 13 sp here and 12 sp for the badge.
            pickBoxNoTv.setTextSize(13);
            pickBoxNoTv.setText(pickBoxDetailEntity.getPickBoxNo());
            pickBoxNoTv.setTextColor(getResources().getColor(R.color.black));
            pickBoxOne.addView(pickBoxNoTv);
        }

        // 增加状态
        LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // These params give the badge its left gap from the box number; they are attached only if
        // the badge is created.
        layoutParamss.setMargins(DensityUtil.dip2px(5), 0, 0, 0);

        // A blank status skips the badge entirely, so the row may hold only the number, or nothing
        // when both are blank.
        if (StringUtil.isNotBlank(pickBoxDetailEntity.getOverMachineStatus())) {
            TextView statusTv = new TextView(mContext);
            statusTv.setPadding(DensityUtil.dip2px(7),
                    0, DensityUtil.dip2px(7), 0);
            statusTv.setTextSize(12);
            Resources resources = getContext().getResources();

            // 根据类型更改背景
            Drawable btnDrawable = null;

            // 是否已经过机

            if (StringUtil.isNotBlank(pickBoxDetailEntity.getIsOverMachine()) &&
                    "1".equals(pickBoxDetailEntity.getIsOverMachine())) {
                // 已过机 显示灰色 + 过机时间
                btnDrawable = resources.getDrawable(R.drawable.bg_white_corner17_gray);
                // A passed box reads status, a space, then the time: status "S" and time "T" give
                // "S T".
                statusTv.setText(pickBoxDetailEntity.getOverMachineStatus()+
                        " "+pickBoxDetailEntity.getOverMachineTime());
            } else if (StringUtil.isNotBlank(pickBoxDetailEntity.getIsOverMachine()) &&
                    "0".equals(pickBoxDetailEntity.getIsOverMachine())) {
                // 没过机 显示红色
                btnDrawable = resources.getDrawable(R.drawable.bg_white_corner17_red);
                statusTv.setText(pickBoxDetailEntity.getOverMachineStatus());
            }

            // If the flag matched neither branch, the badge has no text and btnDrawable is still
            // null, so setBackgroundDrawable below gives it no background.
            statusTv.setLayoutParams(layoutParamss);

            // 是否过机字体颜色
            if (StringUtil.isNotBlank(pickBoxDetailEntity.getStatusColor())) {
                // A colour string Color.parseColor rejects throws IllegalArgumentException, which
                // is caught so the badge is still added.
                try {
                    statusTv.setTextColor(Color.parseColor(pickBoxDetailEntity.getStatusColor()));
                } catch (IllegalArgumentException e) {
                    // keep the default text colour
                }
            }
            // The text colour set just above comes from Color.parseColor, which accepts forms like
            // "#RRGGBB" or "#AARRGGBB"; a blank or unknown value keeps the default text colour.
            statusTv.setBackgroundDrawable(btnDrawable);

            // The badge follows the number because it is added second.
            pickBoxOne.addView(statusTv);
        }

        return pickBoxOne;
    }
}
