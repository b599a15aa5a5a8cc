/*
 * Lists package orders that are waiting, one WaitPackageOrderItem row per entity, all under one
 * view type. The constructor registers that holder via init, and setDatas then either replaces the
 * current rows or adds to them.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitPackageOrderListRespEntity.WaitPackageOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitPackageOrderItem;

import java.util.List;

public class WaitPackageOrderAdapter extends BaseMultiTypeAdapter{

    public WaitPackageOrderAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.BODY, WaitPackageOrderItem.class));
    }

    /**
     * Only a REFRESH load type clears the rows; any other value, null included, appends. An empty
     * or null list adds nothing, though the view is still notified.
     */
    public void setDatas(List<WaitPackageOrderEntity> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(WaitPackageOrderEntity data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY ties each row from setDatas to the holder registered in init.
     */
    public static class ViewType{

        public static final Integer BODY = 2;
    }

}
