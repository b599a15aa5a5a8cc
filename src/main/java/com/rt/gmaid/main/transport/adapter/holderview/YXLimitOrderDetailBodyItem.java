/*
 * Fills a three-value limit order detail row. initView inflates the layout into this view and
 * binds the time, limit and reason text views. bind takes a list of Value and places each entry's
 * value into one of those views, chosen by the entry's position in the list.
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

public class YXLimitOrderDetailBodyItem extends BaseHolderView {

    @BindView(R.id.tv_yx_time_value)
    protected TextView mYXTimeValueTv;
    @BindView(R.id.tv_yx_limit_value)
    protected TextView mYXlimitValueTv;
    @BindView(R.id.tv_yx_limit_reason)
    protected TextView mYXlimitReasonTv;

    public YXLimitOrderDetailBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_plate_limit_order_yx_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        // A non-list item, a null list or an empty list changes nothing.
        if (item instanceof List) {
            List<Value> valuesList = (List<Value>) item;
            if (valuesList != null && valuesList.size() > 0) {
                for (int i = 0; i < valuesList.size(); i++) {
                    // Each index is compared with the LimitOrderTitleType constants to pick the
                    // target view; entries whose index matches none of them are ignored, and a
                    // view with no matching entry keeps its earlier text.
                    if (Constant.LimitOrderTitleType.TIME.equals(i)) {
                        mYXTimeValueTv.setText(valuesList.get(i).getValue());
                    } else if (Constant.LimitOrderTitleType.LIMIT.equals(i)) {
                        mYXlimitValueTv.setText(valuesList.get(i).getValue());
                    } else if (Constant.LimitOrderTitleType.REASON.equals(i)) {
                        mYXlimitReasonTv.setText(valuesList.get(i).getValue());
                    }
                }
            }
        }
    }
}
