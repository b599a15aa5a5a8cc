/*
 * Lists batch orders that are waiting, one WaitBatchOrderItem row per entity, all under a single
 * view type. The constructor registers that holder through init, and setDatas then replaces or
 * extends the rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitBatchOrderListRespEntity.WaitBatchOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitBatchOrderItem;

import java.util.List;

public class WaitBatchOrderAdapter extends BaseMultiTypeAdapter{


    public WaitBatchOrderAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitBatchOrderItem.class));
    }

    /**
     * A REFRESH load type clears the old rows first; any other value, null included, appends to
     * them. A null or empty list adds nothing, but the list still redraws.
     */
    public void setDatas(List<WaitBatchOrderEntity> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(WaitBatchOrderEntity data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY links the rows added in setDatas to the holder registered in init.
     */
    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
