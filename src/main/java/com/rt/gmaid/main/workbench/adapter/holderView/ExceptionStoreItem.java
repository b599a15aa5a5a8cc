/*
 * Shows one ExceptionStore record as a list row. The layout is inflated into this view and its
 * four text views are bound by id. bind copies the store's name, code, goods count and percentage
 * into them and keeps the target URL as a view tag.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;

public class ExceptionStoreItem extends BaseHolderView {
    @BindView(R.id.tv_store_name)
    protected TextView mStoreNameTv;

    @BindView(R.id.tv_store_code)
    protected TextView mStoreCodeTv;

    @BindView(R.id.tv_goods_count)
    protected TextView mGoodsCountTv;

    @BindView(R.id.tv_percentage)
    protected TextView mPercentageTv;

    public ExceptionStoreItem(@NonNull Context context) {
        super(context);
    }
    @Override
    public void initView(Context context) {
        // Inflating with this as parent attaches the layout directly to the item, so the binding
        // below can search it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.workbanch_exception_store_item, this);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object data,long time) {
        // Data of any other type is ignored, so the views keep whatever they showed before.
        if (data instanceof ExceptionStore){
            ExceptionStore exceptionStore = (ExceptionStore) data;
            mGoodsCountTv.setText(exceptionStore.getGoodsCount());
            mStoreCodeTv.setText(exceptionStore.getStoreCode());
            mStoreNameTv.setText(exceptionStore.getStoreName());
            mPercentageTv.setText(exceptionStore.getPercentage());
            // Stored under the same tag key that the onItemClick handlers in this package read
            // from a clicked view.
            setTag(R.id.tag_target_url,exceptionStore.getTargetUrl());
        }
    }

}
