/*
 * Lists machine orders that are waiting, one WaitMachineOrderItem row per entity, all under a
 * single view type. The holder is registered by init from the constructor before setDatas can
 * replace or append rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitOverMachineOrderListRespEntity.WaitMachineOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitMachineOrderItem;

import java.util.List;

public class WaitMachineOrderAdapter extends BaseMultiTypeAdapter{


    public WaitMachineOrderAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitMachineOrderItem.class));
    }

    /**
     * With REFRESH the old rows are dropped first; other load types, including null, append
     * instead. Null or empty input adds no rows but still triggers a redraw.
     */
    public void setDatas(List<WaitMachineOrderEntity> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(WaitMachineOrderEntity data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * init and setDatas must share this BODY value so that rows find their holder.
     */
    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
