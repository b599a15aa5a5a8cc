/*
 * Lists OverMachineOrderEntity rows under one BODY type, shown by OverTimeUnpayOrderItem with no
 * listener. The holder is registered in the constructor through init. setDatas clears on REFRESH,
 * appends each entity in list order, and notifies once at the end.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getOverMachineOrderWarnListRespEntity.OverMachineOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.OverTimeUnpayOrderItem;

import java.util.List;

public class OverTimeUnpayOrderAdapter extends BaseMultiTypeAdapter {


    /**
     * 不同item 类型ViewType 标示
     */
    public static class ViewType{

        public static final Integer BODY = 2;

    }

    public OverTimeUnpayOrderAdapter(Context context){
        super(context);
        init();
    }

    public void init(){
        addHoldView(new TypeDesc(ViewType.BODY, OverTimeUnpayOrderItem.class));
    }

    public void setDatas(List<OverMachineOrderEntity> list, Integer type){
        if (Constant.ListLoadType.REFRESH.equals(type)) {
            clear();
        }
        // A null or empty list adds nothing. After a REFRESH that means an empty list is shown.
        if (list != null && list.size() > 0){
            for (OverMachineOrderEntity data: list){
                addData(data,ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }



}
