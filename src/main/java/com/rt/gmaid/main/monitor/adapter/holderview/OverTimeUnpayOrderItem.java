/*
 * Fills one list row from an OverMachineOrderEntity. The row shows the packing completion time,
 * the packer's name and number, the wave order number, and one line built at runtime for each pick
 * box. initView inflates and binds the fixed views. bind fills them and rebuilds the pick-box
 * container from scratch, handing each line to createPickBoxInfo, which creates its views with
 * mContext.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.OverMachineOrderEntity;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.PickBoxInfoEntity;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

public class OverTimeUnpayOrderItem extends BaseHolderView{

    @BindView(R.id.tv_time_tip)
    protected TextView mTimeTipTv;
    @BindView(R.id.tv_pack_complete_time)
    protected TextView mPackCompleteTimeTv;
    @BindView(R.id.tv_pack_employee_name)
    protected TextView mPackEmployeeNameTv;
    @BindView(R.id.tv_pack_employee_no)
    protected TextView mPackEmployeeNoTv;
    @BindView(R.id.tv_wave_order_no)
    protected TextView mWaveOrderNoTv;
    @BindView(R.id.ll_pick_box_info)
    protected LinearLayout mPickBoxInfoLl;

    /**
     * Assigned in the constructor after super returns and used by createPickBoxInfo to create
     * views during bind.
     */
    private Context mContext;

    public OverTimeUnpayOrderItem(@NonNull Context context) {
        super(context);
        // initView does not read mContext, so assigning it after super still leaves it set before
        // any bind.
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_unpay_order_item,this);
        ButterKnife.bind(this, inflate);
    }

    @Override
    public void bind(Object object, long position) {
        // An object of another type leaves the previous contents in place.
        if(object instanceof OverMachineOrderEntity){
            OverMachineOrderEntity entity = (OverMachineOrderEntity) object;

            mTimeTipTv.setText(entity.getRightTitle());
            //复核完成时间
            mPackCompleteTimeTv.setText(entity.getPackCompleteTime());
            //复核员工姓名
            mPackEmployeeNameTv.setText(entity.getPackEmployeeName());
            //复核员工编码 : 有值设置
            if(StringUtil.isNotBlank(entity.getPackEmployeeNo())){
                // The number is wrapped in parentheses, so "1024" shows as "(1024)". The else
                // branch clears the text so a reused row does not keep the previous number.
                mPackEmployeeNoTv.setText("("+entity.getPackEmployeeNo()+")");
            }else{
                mPackEmployeeNoTv.setText("");
            }
            //订单号
            mWaveOrderNoTv.setText(entity.getWaveOrderNo());
            //整包码信息
            mPickBoxInfoLl.removeAllViews();
            // The container is emptied just above because rows are reused, and without that lines
            // from earlier binds would pile up.
            List<PickBoxInfoEntity> pickBoxInfos = entity.getPickBoxList();
            if(pickBoxInfos != null && pickBoxInfos.size() > 0){
                for (PickBoxInfoEntity pickBoxInfo : pickBoxInfos) {
                    // Null entries and entries with a blank box number get no line.
                    if(pickBoxInfo != null && StringUtil.isNotBlank(pickBoxInfo.getPickBoxNo())){
                        LinearLayout vehicleOne = createPickBoxInfo(pickBoxInfo, pickBoxInfos.size());
                        mPickBoxInfoLl.addView(vehicleOne);
                    }
                }
                // The container becomes visible whenever the list is non-empty, even if every
                // entry was skipped.
                mPickBoxInfoLl.setVisibility(VISIBLE);
            }else{
                mPickBoxInfoLl.setVisibility(GONE);
            }
        }
    }

    /**
     * Builds one line holding the box number and, when there is one, a status label styled by its
     * value.
     */
    private LinearLayout createPickBoxInfo(PickBoxInfoEntity pickBoxInfo, int size) {
        // LinearLayout's default horizontal orientation places the box number and the status side
        // by side.
        LinearLayout rows = new LinearLayout(mContext);
        LinearLayout.LayoutParams rowsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 10dp gap below each line, separating it from the next.
        rowsParams.bottomMargin = DensityUtil.dip2px(10);//上下间隔
        rows.setLayoutParams(rowsParams);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same params object is reused for both text views, so each gets a 5dp left margin.
        params.setMargins(DensityUtil.dip2px(5), 0, 0, 0);
        //整包码
        TextView pickBoxNoTv = new TextView(mContext);
        pickBoxNoTv.setLayoutParams(params);
        pickBoxNoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        pickBoxNoTv.setText(pickBoxInfo.getPickBoxNo());
        pickBoxNoTv.setTextColor(getResources().getColor(R.color.black));
        rows.addView(pickBoxNoTv);

        //过机状态，已过机且有时间时附带时间
        String overMachineStatus = pickBoxInfo.getOverMachineStatus();
        // With a blank status, the line shows only the box number.
        if(StringUtil.isNotBlank(overMachineStatus)){
            TextView statusTv = new TextView(mContext);
            statusTv.setPadding(DensityUtil.dip2px(7), 0, DensityUtil.dip2px(7), 0);
            statusTv.setLayoutParams(params);
            statusTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            String status = overMachineStatus;
            // The match is an exact string comparison. For example, "已过机" with time "10:05" shows
            // "已过机 10:05" in grey on the grey background; without a time, only the status is
            // shown.
            if("已过机".equals(overMachineStatus)){
                if(StringUtil.isNotBlank(pickBoxInfo.getOverMachineTime())){
                    status = overMachineStatus + " " +pickBoxInfo.getOverMachineTime();//时间
                }
                statusTv.setTextColor(Color.parseColor("#999999"));
                statusTv.setBackgroundResource(R.drawable.bg_grey_corner8);
            }else if("未过机".equals(overMachineStatus)){
                // getStatusColor is a string that Color.parseColor accepts, such as "#FF0000"; a
                // blank or unknown value keeps the default text colour.
                if (StringUtil.isNotBlank(pickBoxInfo.getStatusColor())) {
                    try {
                        statusTv.setTextColor(Color.parseColor(pickBoxInfo.getStatusColor()));
                    } catch (IllegalArgumentException e) {
                        // keep the default text colour
                    }
                }
                // The red background is applied whether or not a custom text colour was parsed.
                statusTv.setBackgroundResource(R.drawable.bg_red_corner8);
            }
            // Any other status value is shown as is, with the default colour and no background.
            statusTv.setText(status);
            rows.addView(statusTv);
        }
        return rows;
    }
}
