/*
 * LinearLayout that inflates a fixed layout into itself and binds five TextViews from it with
 * ButterKnife. The init method then fills those views from a DistributionInfo. The constructor
 * must have run before init is called, since init writes through the bound fields.
 */
package com.rt.gmaid.widget.vo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryTapeInfoRespEntity.deliveryWatchModule.DistributionInfo;

public class HistoryDataWidget extends LinearLayout {
    @BindView(R.id.tv_data_name)
    protected TextView mDataNameTv;
    @BindView(R.id.tv_estimate_order_num)
    protected TextView mEstimateOrderNumTv;
    @BindView(R.id.tv_actual_order_num)
    protected TextView mActualOrderNumTv;
    @BindView(R.id.tv_actual_people_num)
    protected TextView mActualPeopleNumTv;
    @BindView(R.id.tv_once_proper_rate)
    protected TextView mOnceProperRateTv;

    private Context mContext;

    public HistoryDataWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // Passing this as root attaches the inflated views to the widget. The returned view is
        // then the widget itself, which is what ButterKnife binds against.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_history_data, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Copies each DistributionInfo value straight into its TextView with no checks. A null
     * distributionInfo throws a NullPointerException on the first line.
     */
    public void init(DistributionInfo distributionInfo) {
        mDataNameTv.setText(distributionInfo.getDateName());
        mEstimateOrderNumTv.setText(distributionInfo.getEstimateOrderNum());
        mActualOrderNumTv.setText(distributionInfo.getActualOrderNum());
        mActualPeopleNumTv.setText(distributionInfo.getActualPeopleNum());
        mOnceProperRateTv.setText(distributionInfo.getOnceProperRate());
    }
}
