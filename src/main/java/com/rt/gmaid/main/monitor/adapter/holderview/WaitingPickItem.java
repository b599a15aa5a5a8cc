/*
 * Renders one row of the waiting-pick detail list. The constructor path calls initView, which
 * inflates the row layout into this view and binds the five TextViews. Each call to bind then
 * copies a Data record's pick area name and three counts into them, and shows the add-person label
 * only when that value is non-blank.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getWaitingPickDetailRespEntity.Data;
import com.rt.gmaid.util.StringUtil;

public class WaitingPickItem extends BaseHolderView {
    @BindView(R.id.tv_add_person)
    protected TextView mAddPersonTv;
    @BindView(R.id.tv_pick_area_name)
    protected TextView mPickAreaNameTv;
    @BindView(R.id.tv_waiting_pick_num)
    protected TextView mWaitingPickNumTv;
    @BindView(R.id.tv_free_num)
    protected TextView mFreeNumTv;
    @BindView(R.id.tv_working_num)
    protected TextView mWorkingNumTv;

    public WaitingPickItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The two-argument inflate attaches the layout to this view and returns it, so the binder
        // searches the holder's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.monitor_waiting_pick_item,this);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bind(Object item, long index) {
       // Items of any other type are ignored, and the row keeps whatever the previous bind set.
       if(item instanceof Data){
           Data data = (Data)item;
           mPickAreaNameTv.setText(data.getPickAreaName());
           // The else branch sets GONE so that, when this view is bound again, a label shown for
           // an earlier item does not stay visible.
           if(StringUtil.isNotBlank(data.getIsNeedAdd())){
               mAddPersonTv.setText(data.getIsNeedAdd());
               mAddPersonTv.setVisibility(View.VISIBLE);
           }else {
               mAddPersonTv.setVisibility(View.GONE);
           }
           mWaitingPickNumTv.setText(data.getWaitingPickNum());
           mFreeNumTv.setText(data.getFreeNum());
           mWorkingNumTv.setText(data.getWorkingNum());
       }
    }
}
