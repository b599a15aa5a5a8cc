/*
 * Lists combine orders for picking, one WaitingCombinePickOrderItem row per
 * GetCombineGoodOrderListResp entry, all under one view type. The constructor calls init to
 * register the holder, and setDatas then replaces or extends the rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getPickCombineOrderListRespEntity.GetCombineGoodOrderListResp;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitingCombinePickOrderItem;

import java.util.List;

public class WaitingCombineOrderAdapter extends BaseMultiTypeAdapter {

    public WaitingCombineOrderAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitingCombinePickOrderItem.class));
    }

    /**
     * REFRESH clears the current rows before adding; other load types, null as well, append after
     * them. A null or empty list adds nothing but still triggers notifyDataSetChanged.
     */
    public void setDatas(List<GetCombineGoodOrderListResp> datas, Integer loadType) {
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            clear();
        }
        if (datas != null && datas.size() > 0) {
            for (GetCombineGoodOrderListResp data : datas) {
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY is the type key shared by init and setDatas.
     */
    public static class ViewType {
        public static final Integer BODY = 2;

    }
}
