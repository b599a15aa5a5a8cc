/*
 * Turns a list of modify-record groups into rows of a multi-type list, expanding only the group
 * the caller picked. init registers a row class per view type and must run before setDatas.
 * setDatas clears old rows, appends body or placeholder rows, and redraws once at the end. The
 * three body types share one row class and differ only in the type tag they carry.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.NoDataEntity;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.queryEstimateOrderDetailRespEntity.ModifyRecordEntity;
import com.rt.gmaid.data.api.entity.queryLimitOrderDetailRespEntity.Value;
import com.rt.gmaid.main.transport.adapter.holderview.EstimateOrderModifyBodyItem;
import com.rt.gmaid.main.transport.adapter.holderview.EstimateOrderModifyHeadItem;
import com.rt.gmaid.main.transport.adapter.holderview.NoOrderModifyBodyItem;

import java.util.List;

public class EstimateOrderModifyAdapter extends BaseMultiTypeAdapter {

    public EstimateOrderModifyAdapter(Context context) {
        super(context);
    }

    public void init() {
        addHoldView(new TypeDesc(ViewType.HEAD, EstimateOrderModifyHeadItem.class));
        addHoldView(new TypeDesc(ViewType.TXDBODY, EstimateOrderModifyBodyItem.class));
        addHoldView(new TypeDesc(ViewType.YXBODY, EstimateOrderModifyBodyItem.class));
        addHoldView(new TypeDesc(ViewType.DTBODY, EstimateOrderModifyBodyItem.class));
        addHoldView(new TypeDesc(ViewType.NOORDER, NoOrderModifyBodyItem.class));
    }


    /**
     * type is the position of the selected group in datas. A group is expanded only when its index
     * equals type and matches one of the TXD, YX or DT constants. For example, with type 1 only
     * datas.get(1) is considered, and if 1 matches none of the constants nothing is added and the
     * list shows empty.
     */
    public void setDatas(List<ModifyRecordEntity> datas, Integer type) {
        clear();

        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                ModifyRecordEntity modifyRecordEntity = datas.get(i);

                List<List<Value>> dataList = modifyRecordEntity.getDataList();

                // Both tests are needed: the constant picks the row type, and the type test drops
                // every group but the selected one.
                if (Constant.ModifyRecordType.TXD.equals(i) && type.intValue() == i) {
                    if (dataList != null && dataList.size() > 0) {
                        for (int y = 0; y < dataList.size(); y++) {
                            List<Value> list = dataList.get(y);

                            // Null or empty inner lists are skipped, so a group whose lists are
                            // all empty adds no rows and no placeholder either.
                            if (list != null && list.size() > 0) {
                                addData(list, ViewType.TXDBODY);
                            }
                        }
                    } else {
                        // An absent or empty dataList yields a single placeholder row instead.
                        addData(new NoDataEntity("当前无修改记录"), ViewType.NOORDER);
                    }
                } else if (Constant.ModifyRecordType.YX.equals(i) && type.intValue() == i) {
                    if (dataList != null && dataList.size() > 0) {
                        for (int x = 0; x < dataList.size(); x++) {
                            List<Value> list = dataList.get(x);

                            if (list != null && list.size() > 0) {
                                addData(list, ViewType.YXBODY);
                            }
                        }
                    } else {
                        addData(new NoDataEntity("当前无修改记录"), ViewType.NOORDER);
                    }
                } else if (Constant.ModifyRecordType.DT.equals(i) && type.intValue() == i) {
                    if (dataList != null && dataList.size() > 0) {
                        for (int y = 0; y < dataList.size(); y++) {
                            List<Value> list = dataList.get(y);

                            if (list != null && list.size() > 0) {
                                addData(list, ViewType.DTBODY);
                            }
                        }
                    } else {
                        addData(new NoDataEntity("当前无修改记录"), ViewType.NOORDER);
                    }
                }
            }
        }

        // Runs even when nothing was added, so clearing to an empty list also redraws.
        notifyDataSetChanged();
    }

    /**
     * Tags passed with each row; each must match a value registered in init for its row to render.
     */
    public static class ViewType {
        public final static Integer HEAD = 1;
        public final static Integer TXDBODY = 2;
        public final static Integer YXBODY = 3;
        public final static Integer DTBODY = 4;
        public final static Integer NOORDER = 5;
    }
}
