/*
 * Shows a waiting-pack detail entity as a WaitingPackItem row. Unlike most of these adapters, it
 * adds a single entity per call rather than a list.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitingPackItem;

public class WaitingPackAdapter extends BaseMultiTypeAdapter{


    /**
     * The constructor does not call init, so the BODY holder is registered only when a caller
     * invokes init.
     */
    public WaitingPackAdapter(Context context) {
        super(context);
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.BODY, WaitingPackItem.class));
    }

    /**
     * REFRESH clears first; otherwise the one entity is appended after the earlier rows. A null
     * entity adds nothing, yet the list still redraws.
     */
    public void setDatas(GetWaitingPackDetailRespEntity getWaitingPackDetailRespEntity, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(getWaitingPackDetailRespEntity != null){
                addData(getWaitingPackDetailRespEntity, ViewType.BODY);
        }
        notifyDataSetChanged();
    }

    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
