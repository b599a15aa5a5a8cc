/*
 * Shows one ranked store in an evaluation list with its ranking, name, code, value and
 * description, and opens the store's target when the whole row is tapped. bind writes the text
 * fields and stores the target URL and point type as tags on this view. onClick reads those tags
 * back and passes them, with an empty title, to the IWorkbanchListener taken from setTypeDesc.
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
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.evaluationModule.Store;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;

public class EvaluationModuleBodyItem extends BaseHolderView implements View.OnClickListener {

    @BindView(R.id.tv_ranking)
    protected TextView mRankingIv;
    @BindView(R.id.tv_store_code)
    protected TextView mStoreCodeTv;
    @BindView(R.id.tv_store_name)
    protected TextView mStoreNameTv;
    @BindView(R.id.tv_value)
    protected TextView mValueTv;
    @BindView(R.id.tv_desc)
    protected TextView mDescTv;

    private IWorkbanchListener mListener;


    public EvaluationModuleBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_evaluation_module_body_item, this);
        ButterKnife.bind(this, view);
        // The listener is set on the whole item, so onClick receives this view, which is where
        // bind puts the tags.
        setOnClickListener(this);
    }

    @Override
    public void bind(Object data, long visibleTime) {
        if (data instanceof Store) {
            Store store = (Store) data;
            mValueTv.setText(store.getValue());
            mDescTv.setText(store.getDesc());
            mStoreNameTv.setText(store.getStoreName());
            mStoreCodeTv.setText("(" + store.getStoreCode() + ")");
            mRankingIv.setText(store.getRanking());
            setTag(R.id.tag_target_url, store.getTargetUrl());
            setTag(R.id.tag_target_buriedPointType, store.getBuriedPointType());
        }

    }


    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if (typeDesc != null) {
            mListener = (IWorkbanchListener) typeDesc.getListener();
        }
    }


    @Override
    public void onClick(View v) {

        if (mListener != null) {
            // Nothing happens until a listener is set and bind has stored a non-null target URL; a
            // null point type is sent as an empty string.
            if (v.getTag(R.id.tag_target_url) != null) {
                mListener.toTarget(v.getTag(R.id.tag_target_url).toString(),
                        v.getTag(R.id.tag_target_buriedPointType) == null ? "" : v.getTag(R.id.tag_target_buriedPointType).toString(), "");
            }
        }
    }
}
