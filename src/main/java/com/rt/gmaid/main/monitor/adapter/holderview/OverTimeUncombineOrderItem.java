/*
 * Shows one overtime, not-yet-combined batch order as a list row and forwards taps to a listener.
 * initView inflates the row layout into this view and binds the fields, and bind must come after
 * it or the fields are null. setTypeDesc stores the listener. bind fills the texts, rebuilds the
 * vehicle rows and records the entity's target URL. onClick then reads that URL and the stored
 * listener, so a tap always uses the most recently bound entity.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.OverTimeUncombineBatchOrderEntity;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.Vehicle;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

public class OverTimeUncombineOrderItem extends BaseHolderView implements View.OnClickListener {
  /**
   * Replaced on every bind of a matching entity. A null value makes taps do nothing.
   */
  private String targetUrl;
  private Context mContext;
  private IWorkbanchListener mListener;
  @BindView(R.id.tv_stall_no)
  protected TextView mStallNoTv;
  @BindView(R.id.tv_deliveryOrderWarnTime)
  protected TextView mDeliveryOrderWarnTimeTv;
  @BindView(R.id.tv_pick_area_name)
  protected TextView mPickAreaNameTv;
  @BindView(R.id.tv_pick_complete_time)
  protected TextView mPickCompleteTimeTv;
  @BindView(R.id.tv_pick_employeeName)
  protected TextView mPickEmployeeNameTv;
  @BindView(R.id.tv_employeeNo)
  protected TextView mPickEmployeeNoTv;
  @BindView(R.id.ll_vehicle_info)
  protected LinearLayout mVehicleInfoLl;
  @BindView(R.id.ll_pick_order_product)
  protected LinearLayout mPickOrderProductLl;

  public OverTimeUncombineOrderItem(@NonNull Context context) {
    super(context);
    mContext = context;
  }

  @Override
  public void setTypeDesc(TypeDesc typeDesc) {
    if (typeDesc != null) {
      // The listener must implement IWorkbanchListener or the cast throws ClassCastException. A
      // null typeDesc keeps whatever listener was set before.
      this.mListener = (IWorkbanchListener) typeDesc.getListener();
    }
  }

  @Override
  public void initView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_uncombine_order_item, this);
    ButterKnife.bind(this, view);
  }

  @Override
  public void bind(Object obj, long itemId) {
    // Objects of any other type are ignored, and the row keeps its previous content.
    if (obj instanceof OverTimeUncombineBatchOrderEntity) {
      OverTimeUncombineBatchOrderEntity overTimeUncombineBatchOrderEntity = (OverTimeUncombineBatchOrderEntity) obj;
      mStallNoTv.setText(overTimeUncombineBatchOrderEntity.getLeftTitle());
      mDeliveryOrderWarnTimeTv.setText(overTimeUncombineBatchOrderEntity.getRightTitle());
      mPickAreaNameTv.setText(overTimeUncombineBatchOrderEntity.getPickAreaName());
      mPickCompleteTimeTv.setText(overTimeUncombineBatchOrderEntity.getPickCompleteTime());

      // The number is cleared first because rows are reused. Without this, a row whose entity has
      // no number would keep the previous row's number.
      mPickEmployeeNoTv.setText("");
      // A non-blank name is shown, and a non-blank number follows it in parentheses, so "1023"
      // displays as "(1023)". A blank name shows the placeholder text and leaves the number empty
      // even when one exists.
      if(StringUtil.isNotBlank(overTimeUncombineBatchOrderEntity.getPickEmployeeName())){
        mPickEmployeeNameTv.setText(overTimeUncombineBatchOrderEntity.getPickEmployeeName());
        if(StringUtil.isNotBlank(overTimeUncombineBatchOrderEntity.getPickEmployeeNo())){
          mPickEmployeeNoTv.setText("(" + overTimeUncombineBatchOrderEntity.getPickEmployeeNo() + ")");
        }
      }else{
        mPickEmployeeNameTv.setText("无");
      }

      List<Vehicle> pickVehicleList = overTimeUncombineBatchOrderEntity.getPickVehicleList();
      // Old vehicle rows are removed before rebuilding, since the view is reused across binds.
      mVehicleInfoLl.removeAllViews();
      // Visibility follows whether the list is non-empty, not how many rows were added. Null
      // entries and entries with a blank vehicle number are skipped inside the loop.
      if(pickVehicleList != null && pickVehicleList.size() > 0){
        for (Vehicle vehicle : pickVehicleList) {
          if(vehicle != null){
            if(StringUtil.isNotBlank(vehicle.getPickVehicleNo())){
              LinearLayout vehicleOne = createVehicle(vehicle, pickVehicleList.size());
              mVehicleInfoLl.addView(vehicleOne);
            }
          }
        }

        mVehicleInfoLl.setVisibility(View.VISIBLE);
      }else {
        mVehicleInfoLl.setVisibility(View.GONE);
      }

      targetUrl = overTimeUncombineBatchOrderEntity.getTargetUrl();
      // The listener is set on every bind, but onClick reads targetUrl at tap time, so the latest
      // bound URL is the one sent.
      mPickOrderProductLl.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    // Does nothing until both a listener and a URL are present.
    if(mListener != null && targetUrl != null){
      mListener.toTarget(targetUrl);
    }
  }

  /**
   * Builds one horizontal row: the vehicle number, then a status badge to its right.
   */
  private LinearLayout createVehicle(Vehicle vehicle, int size){
    LinearLayout vehicleOne = new LinearLayout(mContext);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The bottom margin from DensityUtil.dip2px(10)
    // spaces consecutive vehicle rows.
    LinearLayout.LayoutParams vehicleNoParams = new LinearLayout.LayoutParams(-1, -2);
    vehicleNoParams.setMargins(0,0,0,DensityUtil.dip2px(10));
    vehicleOne.setLayoutParams(vehicleNoParams);

    TextView statusno = new TextView(mContext);
    statusno.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    statusno.setText(vehicle.getPickVehicleNo());
    statusno.setTextColor(getResources().getColor(R.color.black));
    vehicleOne.addView(statusno);

    LinearLayout.LayoutParams vehicleStatusParams = new LinearLayout.LayoutParams(-2, -2);
    vehicleStatusParams.setMargins(DensityUtil.dip2px(4),0,0,0);

    String pickVehicleStatus = vehicle.getPickVehicleStatus();
    TextView vehicleStatus = new TextView(mContext);
    vehicleStatus.setPadding(DensityUtil.dip2px(7), 0, DensityUtil.dip2px(7), 0);
    vehicleStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    vehicleStatus.setText(vehicle.getPickVehicleStatus());
    // The first status literal gets a grey badge with #999999 text. The second gets a red badge
    // and the colour supplied by the entity. Any other status keeps no background and the default
    // text colour.
    if("已下道口".equals(pickVehicleStatus)){
      vehicleStatus.setBackgroundResource(R.drawable.bg_grey_corner8);
      vehicleStatus.setTextColor(Color.parseColor("#999999"));
    }else if("未下道口".equals(pickVehicleStatus)){
      vehicleStatus.setBackgroundResource(R.drawable.bg_red_corner8);
      // statusColor is a string Color.parseColor accepts, such as "#FF3300"; a blank or unknown
      // value keeps the default text colour.
      if (StringUtil.isNotBlank(vehicle.getStatusColor())) {
        try {
          vehicleStatus.setTextColor(Color.parseColor(vehicle.getStatusColor()));
        } catch (IllegalArgumentException e) {
          // keep the default text colour
        }
      }
    }

    // The left margin from DensityUtil.dip2px(4) separates the badge from the vehicle number. The
    // padding set above widens the badge around its text.
    vehicleStatus.setLayoutParams(vehicleStatusParams);
    vehicleOne.addView(vehicleStatus);
    return vehicleOne;
  }

}
