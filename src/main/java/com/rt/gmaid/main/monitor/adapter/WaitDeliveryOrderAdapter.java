/*
 * Lists delivery orders that are waiting, one WaitDeliveryOrderItem row per entity, all under one
 * view type. The constructor calls init to register the holder, and setDatas then refills or
 * extends the list.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitDeliveryOrderListRespEntity.WaitDeliveryOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitDeliveryOrderItem;

import java.util.List;

public class WaitDeliveryOrderAdapter extends BaseMultiTypeAdapter{


    public WaitDeliveryOrderAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitDeliveryOrderItem.class));
    }

    /**
     * A REFRESH load type clears the rows first, and anything else, null too, appends. An empty or
     * null list leaves the rows unchanged, yet notifyDataSetChanged still runs.
     */
    public void setDatas(List<WaitDeliveryOrderEntity> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(WaitDeliveryOrderEntity data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY keys both the holder registered in init and each row added in setDatas.
     */
    public static class ViewType{

        public static final Integer BODY = 2;

    }

}
