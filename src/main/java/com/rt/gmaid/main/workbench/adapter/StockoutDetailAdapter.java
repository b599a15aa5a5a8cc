/*
 * Shows stockout goods rows, one per item. A refresh load replaces the rows, and other load types
 * append. The constructor calls init, so the holder is registered as soon as the adapter exists.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.StoreoutItem;
import com.rt.gmaid.main.workbench.adapter.holderView.StockoutDetailGoodsItem;

import java.util.List;

public class StockoutDetailAdapter extends BaseMultiTypeAdapter {

    public StockoutDetailAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {
        addHoldView(new TypeDesc<Integer>(ViewType.BODY, StockoutDetailGoodsItem.class));
    }

    public void setDatas(List<StoreoutItem> storeoutItems, Integer type, String stockoutType) {
        // Only a type equal to REFRESH clears; a null or other type appends to the current rows.
        if (Constant.ListLoadType.REFRESH.equals(type)) clear();

        for (StoreoutItem storeoutItem : storeoutItems) {
            // Each item is given the stockout type before it is added, so its holder can read the
            // type from the item; this changes the caller's entities.
            storeoutItem.setStockoutType(stockoutType);
            addData(storeoutItem, ViewType.BODY);
        }
        notifyDataSetChanged();
    }

    public static class ViewType {
        public static final Integer BODY = 2;
    }
}
