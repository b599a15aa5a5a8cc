/*
 * Builds a people-detail list where each person becomes a head row followed by one body row
 * holding that person's group list. init must run first, and the listener it takes goes only to
 * head rows.
 */
package com.rt.gmaid.main.transport.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.HumanDetailDetailGroup;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.PeopleDetailEntity;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.QueryPeopleDetailRespEntity;
import com.rt.gmaid.main.transport.adapter.holderview.HumanDetailBodyItem;
import com.rt.gmaid.main.transport.adapter.holderview.HumanDetailHeadItem;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;

import java.util.List;

public class HumanDetailAdapter extends BaseMultiTypeAdapter {

    private Context mContext;

    public HumanDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void init(IOrderModuleHeaderItemListener listener) {
        addHoldView(new TypeDesc(ViewType.HEAD, HumanDetailHeadItem.class, listener));
        addHoldView(new TypeDesc(ViewType.BODY, HumanDetailBodyItem.class));
    }

    /**
     * The response must be non-null; its data list may be null or empty, which leaves the list
     * empty. Null entries are skipped. A person whose dataList is null or empty still gets both
     * rows, since the body row receives the list as is.
     */
    public void setDatas(QueryPeopleDetailRespEntity mPeopleDetailRespEntity) {
        clear();

        List<PeopleDetailEntity> list = mPeopleDetailRespEntity.getData();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PeopleDetailEntity peopleDetailEntity = list.get(i);

                if (peopleDetailEntity != null) {
                    addData(peopleDetailEntity, ViewType.HEAD);

                    List<HumanDetailDetailGroup> dataList = peopleDetailEntity.getDataList();

                    addData(dataList, ViewType.BODY);
                }
            }
        }

        // Called even after an empty result, so old rows disappear.
        notifyDataSetChanged();
    }

    public static class ViewType {
        public final static Integer HEAD = 1;
        public final static Integer BODY = 2;
    }
}
