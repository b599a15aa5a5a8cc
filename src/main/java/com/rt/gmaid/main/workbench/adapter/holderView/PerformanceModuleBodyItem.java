/*
 * Shows one store row in the workbench performance list: ranking, name, code in parentheses and
 * two titled performance figures. bind stores the store's target URL and buried-point type as view
 * tags. A tap anywhere on the row reads those tags back and passes them to the IWorkbanchListener
 * from setTypeDesc. A tap does nothing if no listener is set or the URL tag is null.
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
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.performanceModule.Detail;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.performanceModule.Store;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;

import java.util.List;

public class PerformanceModuleBodyItem extends BaseHolderView implements View.OnClickListener {

    @BindView(R.id.tv_store_name)
    protected TextView mStoreNameTv;
    @BindView(R.id.tv_store_code)
    protected TextView mStoreCodeTv;
    @BindView(R.id.tv_prev_title)
    protected TextView mPreTitleTv;
    @BindView(R.id.tv_next_title)
    protected TextView mNextTitleTv;
    @BindView(R.id.tv_prev)
    protected TextView mPreTv;
    @BindView(R.id.tv_next)
    protected TextView mNextTv;
    @BindView(R.id.tv_num)
    protected TextView mNumTv;

    /**
     * Set by setTypeDesc with an unchecked cast, so a listener of another type throws
     * ClassCastException there.
     */
    private IWorkbanchListener mListener;

    public PerformanceModuleBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_performance_module_body_item, this);
        ButterKnife.bind(this, view);
        // The whole row is the click target, so onClick receives this view and reads the tags set
        // in bind.
        setOnClickListener(this);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof Store) {
            Store store = (Store) item;
            String ranking = store.getRanking();
            mNumTv.setText(ranking);

            String storeName = store.getStoreName();
            mStoreNameTv.setText(storeName);

            String storeCode = store.getStoreCode();
            // A null code shows as "(null)", because string concatenation turns null into that
            // text.
            mStoreCodeTv.setText("(" +storeCode + ")");

            List<Detail> details = store.getDetailList();
            // Only a list of exactly two details fills the previous and next columns. A null list
            // or any other size clears those texts.
            if (details != null && details.size() == 2) {
                // Index 0 fills the previous column and index 1 the next column.
                Detail detail = details.get(0);
                String performanceTitle = detail.getPerformanceTitle();
                mPreTitleTv.setText(performanceTitle);
                String performanceMoney = detail.getPerformanceMoney();
                mPreTv.setText(performanceMoney);

                Detail detail1 = details.get(1);
                String performanceTitle1 = detail1.getPerformanceTitle();
                mNextTitleTv.setText(performanceTitle1);
                String performanceMoney1 = detail1.getPerformanceMoney();
                mNextTv.setText(performanceMoney1);
            } else {
                mPreTitleTv.setText("");
                mPreTv.setText("");
                mNextTitleTv.setText("");
                mNextTv.setText("");
            }

            // Tags are rewritten on each bind, so a reused row always carries the current store's
            // values. A null URL turns the tap into a no-op.
            setTag(R.id.tag_target_url, store.getTargetUrl());
            setTag(R.id.tag_target_buriedPointType, store.getBuriedPointType());
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // A null TypeDesc leaves the listener unchanged.
        if (typeDesc != null) {
            mListener = (IWorkbanchListener) typeDesc.getListener();
        }
    }

    @Override
    public void onClick(View view) {
        // bind never sets tag_target_title, so the third argument is "" for rows bound here.
        if (mListener != null && view.getTag(R.id.tag_target_url) != null) {
            mListener.toTarget(view.getTag(R.id.tag_target_url).toString()
                    , view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType).toString()
                    , view.getTag(R.id.tag_target_title) == null ? "" : view.getTag(R.id.tag_target_title).toString());
        }
    }
}
