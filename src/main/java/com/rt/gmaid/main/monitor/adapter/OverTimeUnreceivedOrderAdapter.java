/*
 * Lists OverTimeUnreceivedOrderEntity rows under one BODY type, shown by
 * OverTimeUnreceivedOrderItem with no listener. Registration happens in the constructor. setDatas
 * clears only when the type equals REFRESH, adds each entity in order, and notifies once after the
 * loop.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getDeliveryOrderWarnListRespEntity.OverTimeUnreceivedOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.OverTimeUnreceivedOrderItem;

import java.util.List;

public class OverTimeUnreceivedOrderAdapter extends BaseMultiTypeAdapter {


    /**
     * 不同item 类型ViewType 标示
     */
    public static class ViewType{

        public static final Integer BODY = 2;

    }

    public OverTimeUnreceivedOrderAdapter(Context context){
        super(context);
        init();
    }

    public void init(){
        addHoldView(new TypeDesc(ViewType.BODY, OverTimeUnreceivedOrderItem.class));
    }

    public void setDatas(List<OverTimeUnreceivedOrderEntity> list, Integer type){
        if (Constant.ListLoadType.REFRESH.equals(type)) {
            clear();
        }
        if (list != null && list.size() > 0){
            for (OverTimeUnreceivedOrderEntity data: list){
                addData(data,ViewType.BODY);
            }
        }
        // Notify runs after the loop, so the list redraws once per call rather than once per row.
        notifyDataSetChanged();
    }



}
