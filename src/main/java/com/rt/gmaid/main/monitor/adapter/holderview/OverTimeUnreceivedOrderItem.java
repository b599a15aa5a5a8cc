/*
 * Renders one over-time unreceived delivery order as a list row. initView inflates the layout into
 * this view and binds four TextViews and one LinearLayout. bind fills the texts from an
 * OverTimeUnreceivedOrderEntity, then rebuilds the LinearLayout from a comma-separated box string,
 * adding one TextView per box. The Context saved by the constructor is used to create those
 * TextViews. Data of any other type is ignored.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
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
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.OverTimeUnreceivedOrderEntity;
import com.rt.gmaid.util.StringUtil;

public class OverTimeUnreceivedOrderItem extends BaseHolderView {
    @BindView(R.id.tv_deliveryOrderWarnTime)
    protected TextView mDeliveryOrderWarnTimeTv;
    @BindView(R.id.tv_time_name)
    protected TextView mTimeNameTv;
    @BindView(R.id.tv_packCompleteTime)
    protected TextView mPackCompleteTimeTv;
    @BindView(R.id.tv_waveOrderNo)
    protected TextView mWaveOrderNoTv;
    @BindView(R.id.ll_box_no_list)
    protected LinearLayout mBoxNoListLl;

    /**
     * Context kept from construction so that bind can create the box-number TextViews.
     */
    private Context mContext;

    public OverTimeUnreceivedOrderItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_unreceived_order_item, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(Object data, long index) {
        if (data instanceof OverTimeUnreceivedOrderEntity) {
            OverTimeUnreceivedOrderEntity entity = (OverTimeUnreceivedOrderEntity) data;

            mDeliveryOrderWarnTimeTv.setText(entity.getRightTitle());
            // A full-width colon is appended to the label, so a time name of X shows as X：.
            mTimeNameTv.setText(entity.getTimeName() + "：");
            mPackCompleteTimeTv.setText(entity.getPackCompleteTime());
            mWaveOrderNoTv.setText(entity.getWaveOrderNo());
            // The container is emptied first so that a row bound again does not stack new box
            // numbers onto old ones. With a blank boxNo the container stays empty.
            mBoxNoListLl.removeAllViews();
            String boxNo = entity.getBoxNo();
            if (StringUtil.isNotBlank(boxNo)) {
                // Splitting on commas gives one entry per box: B1,B2,B3 yields three views. Each
                // piece is used as is, so a space after a comma stays in the text, and a trailing
                // comma adds no empty entry.
                String[] split = boxNo.split(",");

                for (int i = 0; i < split.length; i++) {
                    TextView tvBoxNo = new TextView(mContext);
                    // The unit is dp, so the size of 14 scales with screen density.
                    tvBoxNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    tvBoxNo.setText(split[i]);
                    tvBoxNo.setTextColor(getResources().getColor(R.color.Dark_grey));
                    mBoxNoListLl.addView(tvBoxNo);
                }
            }
        }
    }
}
