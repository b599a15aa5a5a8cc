package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getCombineBatchOrderWarnListRespEntity.OverTimeUncombineBatchOrderEntity;
import com.rt.gmaid.main.monitor.adapter.holderview.OverTimeUncombineOrderItem;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;

import java.util.List;

/**
 * Lists OverTimeUncombineBatchOrderEntity rows under one BODY type. OverTimeUncombineOrderItem is
 * registered with the given IWorkbanchListener, so every row's holder shares that single listener.
 * Registration happens in the constructor. setDatas clears only on REFRESH, appends each entity in
 * list order, and notifies once.
 */
public class OverTimeUncombineOrderAdapter extends BaseMultiTypeAdapter {


    /**
     * 不同item 类型ViewType 标示
     */
    public static class ViewType{

        public static final Integer BODY = 2;

    }

    public OverTimeUncombineOrderAdapter(Context context, IWorkbanchListener workbanchListener){
        super(context);
        // The listener is passed straight through to the TypeDesc. It is not stored in a field, so
        // changing it later needs another init call.
        init(workbanchListener);
    }

    public void init(IWorkbanchListener workbanchListener){
        addHoldView(new TypeDesc(ViewType.BODY, OverTimeUncombineOrderItem.class,workbanchListener));
    }

    public void setDatas(List<OverTimeUncombineBatchOrderEntity> list, Integer type){
        if (Constant.ListLoadType.REFRESH.equals(type)) {
            clear();
        }
        // For a null or empty list no row is added, but the notify below still runs.
        if (list != null && list.size() > 0){
            for (OverTimeUncombineBatchOrderEntity data: list){
                addData(data,ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }



}
