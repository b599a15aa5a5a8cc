/*
 * Shows a list of stockout codes as a single body row and passes the count listener to its holder.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.queryFreshStockoutRespEntity.Code;
import com.rt.gmaid.main.workbench.adapter.holderView.StockoutCountItem;
import com.rt.gmaid.main.workbench.adapter.listener.IStockoutCountListener;

import java.util.List;

public class StockoutCountAdapter extends BaseMultiTypeAdapter {

    public StockoutCountAdapter(Context context) {
        super(context);
    }

    public void init(IStockoutCountListener stockoutCountListener) {
        // The listener reaches the holder through the TypeDesc, so init has to be given it before
        // setDatas.
        addHoldView(new TypeDesc<Integer>(ViewType.BODY, StockoutCountItem.class, stockoutCountListener));
    }

    public void setDatas(List<Code> codes) {
        clear();
        // The whole list is added as one data item rather than one row per code.
        addData(codes, ViewType.BODY);
        notifyDataSetChanged();
    }

    public static class ViewType {
        public static final Integer BODY = 2;
    }
}
