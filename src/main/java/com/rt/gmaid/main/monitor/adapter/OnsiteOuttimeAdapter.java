/*
 * Shows a flat list of operate-order warning Data rows, all of the single BODY type. init
 * registers OnsiteOuttimeItem, and setDatas adds one row per Data and notifies.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getOperateOrderWarnListRespEntity.Data;
import com.rt.gmaid.main.monitor.adapter.holderview.OnsiteOuttimeItem;

import java.util.List;

public class OnsiteOuttimeAdapter extends BaseMultiTypeAdapter {


    /**
     * 不同item 类型ViewType 标示
     */
    public static class ViewType{

        public static final Integer BODY = 2;
    }

    public OnsiteOuttimeAdapter(Context context){
        super(context);
    }

    /**
     * The constructor does not call this, so registration happens only when the owner calls init.
     */
    public void init(){
        addHoldView(new TypeDesc(ViewType.BODY, OnsiteOuttimeItem.class));
    }


    public void setDatas(List<Data> list, Integer type){
        // Only REFRESH clears. Any other type, null included, adds after the existing rows.
        if (Constant.ListLoadType.REFRESH.equals(type)) {
            clear();
        }
        // A null or empty list adds nothing but still notifies, so an empty refresh leaves a blank
        // list.
        if (list != null && list.size() > 0){
            for (Data data: list){
                addData(data,ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }
}
