/*
 * Renders one combine-pick order row from a GetCombineGoodOrderListResp. initView inflates the row
 * layout into this view and binds the annotated fields, and bind then fills them from the response
 * and rebuilds the vehicle list underneath. For each PickVehicle, createVehicleList builds a
 * horizontal row holding the vehicle number and a status badge whose background and text color
 * depend on the status color flag. The vehicle container is cleared on every bind, and items of
 * any other type leave the row untouched.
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
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListResp;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.PickVehicle;
import com.rt.gmaid.util.DensityUtil;

import java.util.List;

public class WaitingCombinePickOrderItem extends BaseHolderView {

    @BindView(R.id.tv_pick_area_name)
    protected TextView mPickAreaNameTv;

    @BindView(R.id.tv_overtime)
    protected TextView mOvertimeTv;

    @BindView(R.id.tv_stall_no)
    protected TextView mStallNoTv;

    @BindView(R.id.tv_pick_complete_time)
    protected TextView mPickCompleteTime;

    @BindView(R.id.tv_pick_employee_name)
    protected TextView mPickEmployeeName;

    @BindView(R.id.tv_pick_employee_no)
    protected TextView mPickEmployeeNo;

    @BindView(R.id.ll_pick_vehicle_list)
    protected LinearLayout mPickVehicleListLl;

    /**
     * Context kept from the constructor; createVehicleList uses it to create each vehicle row and
     * its two text views.
     */
    private Context mContext;

    public WaitingCombinePickOrderItem(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.monitor_wait_combine_order_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        // Anything that is not a GetCombineGoodOrderListResp is ignored, so the views keep
        // whatever an earlier bind put in them.
        if (item instanceof GetCombineGoodOrderListResp) {
            GetCombineGoodOrderListResp data = (GetCombineGoodOrderListResp) item;
            // Only the exact string "1" shows the overtime label; null or any other value hides it
            // with GONE, so it takes no space in the row.
            if ("1".equals(data.getIsOverTime())) {
                mOvertimeTv.setVisibility(VISIBLE);
            } else {
                mOvertimeTv.setVisibility(GONE);
            }
            mPickAreaNameTv.setText(data.getPickAreaName());
            mStallNoTv.setText(data.getStallNo());
            mPickCompleteTime.setText(data.getPickCompleteTime());
            mPickEmployeeName.setText(data.getPickEmployeeName());
            // The employee number is shown wrapped in parentheses, so "1024" is displayed as
            // "(1024)".
            mPickEmployeeNo.setText("(" + data.getPickEmployeeNo() + ")");

            List<PickVehicle> vehicleList = data.getPickVehicleList();
            // Old vehicle rows are removed first, because a recycled view bound to a new item
            // would otherwise append the new vehicles after the previous item's.
            mPickVehicleListLl.removeAllViews();

            // A null or empty vehicle list leaves the container empty.
            if (vehicleList != null && vehicleList.size() > 0) {
                for (int i = 0; i < vehicleList.size(); i++) {
                    PickVehicle pickVehicle = vehicleList.get(i);
                    // The index and the list size are passed so the last row can drop its bottom
                    // margin.
                    LinearLayout vehicleListeOne = createVehicleList(pickVehicle, i, vehicleList.size());
                    mPickVehicleListLl.addView(vehicleListeOne);
                }
            }
        }
    }

    /**
     * 创建拣货状态列表view
     */
    private LinearLayout createVehicleList(PickVehicle pickVehicle, int i, int size) {
        // Each vehicle row is a LinearLayout in its default horizontal orientation: the vehicle
        // number text, then the status badge, returned for bind to append.
        LinearLayout vehicleStatusOne = new LinearLayout(mContext);
        LinearLayout.LayoutParams vehicleStatusParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Rows are spaced by a 10dp bottom margin except the last; with three vehicles, indices 0
        // and 1 get the gap and index 2 ends flush with the container.
        if (i == size - 1) {
            vehicleStatusParams.setMargins(0, 0, 0, 0);
        } else {
            vehicleStatusParams.setMargins(0, 0, 0, DensityUtil.dip2px(10));
        }
        vehicleStatusOne.setLayoutParams(vehicleStatusParams);
        TextView statusno = new TextView(mContext);
        statusno.setTextSize(14);
        statusno.setText(pickVehicle.getPickVehicleNo());
        statusno.setTextColor(getResources().getColor(R.color.Dark_grey));
        vehicleStatusOne.addView(statusno);

        LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The 5dp left margin separates the status badge from the vehicle number.
        layoutParamss.setMargins(DensityUtil.dip2px(5), 0, 0, 0);

        TextView vehicleStatus = new TextView(mContext);
        // 8dp of horizontal padding on each side keeps the status text inside the rounded badge
        // background.
        vehicleStatus.setPadding(DensityUtil.dip2px(8), 0, DensityUtil.dip2px(8), 0);
        vehicleStatus.setTextSize(14);
        vehicleStatus.setText(pickVehicle.getPickVehicleStatus());
        Resources resources = getContext().getResources();
        Drawable btnDrawable;
        // Color flag "1" selects bg_white_corner17_red with the first fixed text color; any other
        // value, including null, selects bg_white_corner17_gray with the second.
        if ("1".equals(pickVehicle.getPickVehicleStatusColor())) {
            btnDrawable = resources.getDrawable(R.drawable.bg_white_corner17_red);
            vehicleStatus.setTextColor(Color.parseColor("#FE6D2C"));
        } else {
            btnDrawable = resources.getDrawable(R.drawable.bg_white_corner17_gray);
            vehicleStatus.setTextColor(Color.parseColor("#999999"));
        }
        vehicleStatus.setLayoutParams(layoutParamss);
        vehicleStatus.setBackgroundDrawable(btnDrawable);
        vehicleStatusOne.addView(vehicleStatus);

        return vehicleStatusOne;
    }
}
