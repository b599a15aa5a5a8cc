/*
 * Shows the exception-store carry entries as one body row each, always replacing the previous
 * rows, with no append mode.
 */
package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;

import com.rt.gmaid.base.multiTypeList.BaseMultiTypeAdapter;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.queryExceptionStoreRespEntity.ExceptionStores;
import com.rt.gmaid.main.workbench.adapter.holderView.ExceptionStoreCarryItem;

import java.util.List;

public class ExceptionStoreCarryAdapter extends BaseMultiTypeAdapter {
    private Context mContext;

    public ExceptionStoreCarryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void init() {
        addHoldView(new TypeDesc<Integer>(ViewType.BODY, ExceptionStoreCarryItem.class));
    }

    public void setDatas(List<ExceptionStores> exceptionStoreCarries) {
        // Clearing on every call means each call shows only the list passed to it.
        clear();
        for (ExceptionStores exceptionStoreCarry: exceptionStoreCarries) {
            addData(exceptionStoreCarry, ViewType.BODY);
        }

        notifyDataSetChanged();
    }

    public static class ViewType {
        public static final Integer BODY = 2;
    }
}
