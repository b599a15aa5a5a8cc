/*
 * Shows the waiting-pack summary of a GetWaitingPackDetailRespEntity. initView inflates the layout
 * into this view and binds four text views. bind fills in the waiting, working and free counts and
 * shows the add-person text when it is present. Items of other types are ignored.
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
import com.rt.gmaid.data.api.entity.GetWaitingPackDetailRespEntity;
import com.rt.gmaid.util.StringUtil;

public class WaitingPackItem extends BaseHolderView {

    @BindView(R.id.tv_add_person)
    protected TextView mAddPersonTv;

    @BindView(R.id.tv_waiting_pack_num)
    protected TextView mWaitingPackNumTv;

    @BindView(R.id.tv_working_num)
    protected TextView mWorkingNumTv;

    @BindView(R.id.tv_free_num)
    protected TextView mFreeNumTv;


    public WaitingPackItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.monitor_waiting_pack_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof GetWaitingPackDetailRespEntity) {
            GetWaitingPackDetailRespEntity data = (GetWaitingPackDetailRespEntity) item;
            // When StringUtil.isNotBlank accepts the value, the value itself becomes the label
            // text and the label is shown; otherwise the label is hidden with GONE so it takes no
            // space.
            if (StringUtil.isNotBlank(data.getIsNeedAdd())) {
                mAddPersonTv.setText(data.getIsNeedAdd());
                mAddPersonTv.setVisibility(VISIBLE);
            } else {
                mAddPersonTv.setVisibility(GONE);
            }
            // The counts are set in the order waiting, free, working, and each goes to the view of
            // the same name.
            mWaitingPackNumTv.setText(data.getWaitingPackNum());
            mFreeNumTv.setText(data.getFreeNum());
            mWorkingNumTv.setText(data.getWorkingNum());
        }
    }
}
