package com.rt.gmaid.main.transport.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;

import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Value;

import java.util.List;

/**
 * TXD limit order row (time, limit). It has the same layout and fields as
 * EstimateOrderModifyHeadItem; only the data differs: a row of Value instead of a list of Title.
 */
public class TXDLimitOrderDetailBodyItem extends EstimateOrderModifyHeadItem {

    public TXDLimitOrderDetailBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof List) {
            List<Value> valuesList = (List<Value>) item;
            for (int i = 0; i < valuesList.size(); i++) {
                if (Constant.LimitOrderTitleType.TIME.equals(i)) {
                    mTXDTimeValueTv.setText(valuesList.get(i).getValue());
                } else if (Constant.LimitOrderTitleType.LIMIT.equals(i)) {
                    mTXDlimitValueTv.setText(valuesList.get(i).getValue());
                }
            }
        }
    }
}
