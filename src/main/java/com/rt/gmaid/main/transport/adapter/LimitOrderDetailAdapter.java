/*
 * Turns limit-order groups into rows of a multi-type list, expanding only the group at the
 * caller's index. init registers one row class per view type and must run before setDatas.
 * setDatas clears, appends rows and redraws once.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.NoDataEntity;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.LimitOrderDetailEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Value;
import com.rt.gmaid.main.transport.adapter.holderview.NoOrderModifyBodyItem;
import com.rt.gmaid.main.transport.adapter.holderview.TXDLimitOrderDetailBodyItem;
import com.rt.gmaid.main.transport.adapter.holderview.YXLimitOrderDetailBodyItem;

import java.util.List;

public class LimitOrderDetailAdapter extends BaseMultiTypeAdapter {

    public LimitOrderDetailAdapter(Context context) {
        super(context);
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.TXDBODY, TXDLimitOrderDetailBodyItem.class));
        addHoldView(new TypeDesc(ViewType.YXBODY, YXLimitOrderDetailBodyItem.class));
        addHoldView(new TypeDesc(ViewType.NOORDER, NoOrderModifyBodyItem.class));
    }


    /**
     * index is the position of the chosen group. A group is used only when its position equals
     * index and matches the TXD or YX constant. For index 2, say, only datas.get(2) is checked,
     * and if 2 is neither constant the list stays empty with no placeholder.
     */
    public void setDatas(List<LimitOrderDetailEntity> datas, Integer index) {
        clear();

        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                LimitOrderDetailEntity limitOrderDetailEntity = datas.get(i);

                List<List<Value>> dataList = limitOrderDetailEntity.getDataList();

                if (Constant.LimitOrderDetailType.TXD.equals(i) && index.intValue() == i) {
                    if (dataList != null && dataList.size() > 0) {
                        for (int x = 0; x < dataList.size(); x++) {
                            List<Value> list = dataList.get(x);

                            // Unlike the modify-record adapter, inner lists are added without a
                            // null or empty check, giving one row per list.
                            addData(list, ViewType.TXDBODY);
                        }
                    } else {
                        // A missing or empty dataList gives a single placeholder row.
                        addData(new NoDataEntity("当前无限单记录"), ViewType.NOORDER);
                    }
                } else if (Constant.LimitOrderDetailType.YX.equals(i) && index.intValue() == i) {
                    if (dataList != null && dataList.size() > 0) {
                        // Reads the list through the getter each time; it is the same list tested
                        // just above.
                        for (int y = 0; y < limitOrderDetailEntity.getDataList().size(); y++) {
                            List<Value> list = limitOrderDetailEntity.getDataList().get(y);

                            addData(list, ViewType.YXBODY);
                        }
                    } else {
                        addData(new NoDataEntity("当前无限单记录"), ViewType.NOORDER);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    public static class ViewType {
        public final static Integer TXDBODY = 1;
        public final static Integer YXBODY = 2;
        public final static Integer NOORDER = 3;
    }

}
