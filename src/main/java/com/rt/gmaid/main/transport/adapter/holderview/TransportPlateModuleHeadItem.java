/*
 * Shows one group heading in a multi-type list: initView inflates the head layout into this view
 * and binds the name text view, and bind then fills that view with the group name from a
 * TransportDetailEntity.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.TransportDetailEntity;
import com.rt.gmaid.util.StringUtil;

public class TransportPlateModuleHeadItem extends BaseHolderView {

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;

    public TransportPlateModuleHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_plate_module_head, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof TransportDetailEntity) {
            TransportDetailEntity transportDetailEntity = (TransportDetailEntity) item;
            String groupName = transportDetailEntity.getGroupName();
            // If the item is not a TransportDetailEntity, or its group name is null or blank, the
            // text is left unchanged, so the view keeps any name set earlier.
            if (StringUtil.isNotBlank(groupName)) {
                mModuleNameTv.setText(groupName);
            }
        }
    }
}
