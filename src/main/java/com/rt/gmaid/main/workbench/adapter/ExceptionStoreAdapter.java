/*
 * Shows exception stores as a list with one body row per store. A refresh load replaces the
 * current rows, and any other load type appends to them, so further pages can be added.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;
import com.rt.gmaid.main.workbench.adapter.holderView.ExceptionStoreItem;

import java.util.List;

public class ExceptionStoreAdapter extends BaseMultiTypeAdapter {
    private Context mContext;

    public ExceptionStoreAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void init() {
        addHoldView(new TypeDesc<Integer>(ViewType.BODY, ExceptionStoreItem.class));
    }

    public void setDatas(List<ExceptionStore> exceptionStores, Integer type) {
        // Only an Integer equal to the REFRESH load type clears the rows; a null or any other type
        // keeps the existing rows and appends.
        if (Constant.ListLoadType.REFRESH.equals(type)) clear();

        for (ExceptionStore exceptionStore : exceptionStores) {
            addData(exceptionStore, ViewType.BODY);
        }

        notifyDataSetChanged();
    }

    public static class ViewType {
        public static final Integer BODY = 2;
    }
}
