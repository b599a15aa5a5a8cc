/*
 * Lists assign orders, one WaitingListItem row per GetAssignOrderListResp entry, all under one
 * view type. The constructor calls init to register the holder, and setDatas then replaces or
 * extends the rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getAssignOrderListRespEntity.GetAssignOrderListResp;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitingListItem;

import java.util.List;

public class WaitingListAdapter extends BaseMultiTypeAdapter{


    public WaitingListAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitingListItem.class));
    }

    /**
     * With REFRESH the rows are cleared first; any other value, null too, appends. Null or empty
     * input adds nothing but still redraws.
     */
    public void setDatas(List<GetAssignOrderListResp> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(GetAssignOrderListResp data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY is shared by init and setDatas so that rows match their holder.
     */
    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
