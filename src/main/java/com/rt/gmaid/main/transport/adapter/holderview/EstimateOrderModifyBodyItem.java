/*
 * Shows one record row of two columns, time and estimated value, from a List of Value passed to
 * bind. initView inflates the layout into this view and binds the two TextViews, and bind needs
 * those fields before it can set any text.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Value;

import java.util.List;

/**
 * One modification record row: the modification time and the estimated value.
 */
public class EstimateOrderModifyBodyItem extends BaseHolderView {

    @BindView(R.id.tv_estimate_modify_time)
    protected TextView mEstimateModifyTimeTv;
    @BindView(R.id.tv_estimate_modify_value)
    protected TextView mEstimateModifyValueTv;

    public EstimateOrderModifyBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_plate_estimate_order_modify_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        // Anything but a List is ignored; the elements are cast to Value, so another element type
        // fails on getValue.
        if (item instanceof List) {
            List<Value> valuesList = (List<Value>) item;
            // Indices that match neither constant are skipped, and a list too short to reach a
            // column leaves that TextView with the text it had before.
            for (int i = 0; i < valuesList.size(); i++) {
                // The position in the list picks the column, as in the limit order rows.
                if (Constant.ModifyTitleType.TIME.equals(i)) {
                    mEstimateModifyTimeTv.setText(valuesList.get(i).getValue());
                } else if (Constant.ModifyTitleType.ESTIMATE.equals(i)) {
                    mEstimateModifyValueTv.setText(valuesList.get(i).getValue());
                }
            }
        }
    }
}
