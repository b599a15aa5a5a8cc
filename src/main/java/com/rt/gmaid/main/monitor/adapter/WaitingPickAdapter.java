/*
 * Shows waiting-pick Data entries as WaitingPickItem rows, all under one view type, with setDatas
 * either replacing the rows or appending to them.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.Data;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitingPickItem;

import java.util.List;

public class WaitingPickAdapter extends BaseMultiTypeAdapter{


    /**
     * The constructor does not call init, so the BODY holder is registered only when a caller runs
     * init.
     */
    public WaitingPickAdapter(Context context) {
        super(context);
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.BODY, WaitingPickItem.class));
    }

    /**
     * REFRESH clears the rows first, and other load types, including null, append. A null or empty
     * list adds nothing but still notifies the view.
     */
    public void setDatas(List<Data> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(Data data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
