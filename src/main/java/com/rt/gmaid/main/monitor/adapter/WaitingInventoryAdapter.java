/*
 * Lists out-of-stock products waiting on inventory, one WaitingInventoryItem row per entity, all
 * under one view type. The constructor calls init to register that holder before setDatas can
 * replace or append rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitingInventoryStockGoodsListRespEntity.OutStockProductEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitingInventoryItem;

import java.util.List;

public class WaitingInventoryAdapter  extends BaseMultiTypeAdapter{


    public WaitingInventoryAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitingInventoryItem.class));
    }

    /**
     * REFRESH drops the existing rows first; other load types, including null, append. An empty or
     * null list changes no rows, though notifyDataSetChanged still runs.
     */
    public void setDatas(List<OutStockProductEntity> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(OutStockProductEntity data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY links each row from setDatas to the holder that init registered.
     */
    public static class ViewType{

        public static final Integer BODY = 2;

    }


}
