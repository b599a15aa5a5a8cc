/*
 * Lists GetPickGoodEntity product rows under one BODY type, with OverTimeUncombineOrderProductItem
 * registered without a listener. The constructor calls init, so it needs no extra setup. setDatas
 * follows the shared pattern: clear on REFRESH, append each entity in order, then notify once.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getPickGoodListRespEntity.GetPickGoodEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.OverTimeUncombineOrderProductItem;

import java.util.List;

public class OverTimeUncombineOrderProductAdapter extends BaseMultiTypeAdapter {


    /**
     * 不同item 类型ViewType 标示
     */
    public static class ViewType{

        public static final Integer BODY = 2;

    }

    public OverTimeUncombineOrderProductAdapter(Context context){
        super(context);
        init();
    }

    public void init(){
        addHoldView(new TypeDesc(ViewType.BODY, OverTimeUncombineOrderProductItem.class));
    }

    public void setDatas(List<GetPickGoodEntity> list, Integer type){
        // A REFRESH with an empty list leaves the list empty. Other types with an empty list leave
        // it as it was.
        if (Constant.ListLoadType.REFRESH.equals(type)) {
            clear();
        }
        if (list != null && list.size() > 0){
            for (GetPickGoodEntity data: list){
                addData(data,ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }



}
