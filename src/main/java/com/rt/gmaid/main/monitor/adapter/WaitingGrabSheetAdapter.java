/*
 * Lists held pick orders, one WaitingGrabSheetItem row per GetPickHoldOrderListResp entry, all
 * under a single view type. init runs in the constructor to register that holder, and setDatas
 * then replaces or extends the rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getPickHoldOrderListRespEntity.GetPickHoldOrderListResp;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitingGrabSheetItem;

import java.util.List;

public class WaitingGrabSheetAdapter extends BaseMultiTypeAdapter {

    public WaitingGrabSheetAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.BODY, WaitingGrabSheetItem.class));
    }

    /**
     * A REFRESH load type clears first; any other value, null included, appends. Null or empty
     * input adds no rows, but the list still redraws.
     */
    public void setDatas(List<GetPickHoldOrderListResp> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(GetPickHoldOrderListResp data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * init and setDatas must both use BODY so each row matches its holder.
     */
    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
