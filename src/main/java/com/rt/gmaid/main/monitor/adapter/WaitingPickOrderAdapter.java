/*
 * Lists pick orders that are waiting, one WaitPickOrderItem row per GetPickGoodOrderListResp
 * entry, all under a single view type. The constructor registers the holder through init, and
 * setDatas then replaces or extends the rows.
 */
package com.rt.gmaid.main.monitor.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getPickGoodOrderListRespEntity.GetPickGoodOrderListResp;
import com.rt.gmaid.main.monitor.adapter.holderview.WaitPickOrderItem;

import java.util.List;

public class WaitingPickOrderAdapter  extends BaseMultiTypeAdapter{


    public WaitingPickOrderAdapter(Context context) {
        super(context);
        init();
    }

    public void init() {

        addHoldView(new TypeDesc(ViewType.BODY, WaitPickOrderItem.class));
    }

    /**
     * Only REFRESH clears the existing rows; any other load type, null included, appends. An empty
     * or null list adds no rows, but notifyDataSetChanged still runs.
     */
    public void setDatas(List<GetPickGoodOrderListResp> datas, Integer loadType){
        if(Constant.ListLoadType.REFRESH.equals(loadType)){
            clear();
        }
        if(datas != null && datas.size() > 0){
            for(GetPickGoodOrderListResp data : datas){
                addData(data, ViewType.BODY);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * BODY is the key that init and setDatas share so that each row finds its holder.
     */
    public static class ViewType{
        public static final Integer BODY = 2;

    }
}
