/*
 * Fills one list row from an OverTimeUngenerateOrderEntity with its right-hand title, wave order
 * creation time and wave order number. initView inflates and binds the three text views, and bind
 * copies the entity's strings into them unchanged.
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
import com.rt.gmaid.data.api.entity.getAssignOrderWarnListRespEntity.OverTimeUngenerateOrderEntity;

public class OverTimeUngenerateOrderItem extends BaseHolderView{

    @BindView(R.id.tv_time_tip)
    protected TextView mTimeTipTv;
    @BindView(R.id.tv_waveOrderNo)
    protected TextView mWaveOrderNoTv;
    @BindView(R.id.tv_create_time)
    protected TextView mCreateTimeTv;

    public OverTimeUngenerateOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The layout is attached to this row, which is then the view tree that ButterKnife
        // searches.
        View inflate = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_ungenerate_order_item,this);
        ButterKnife.bind(this, inflate);
    }

    @Override
    public void bind(Object object, long position) {
        // An object of another type leaves the previous text in place.
        if(object instanceof OverTimeUngenerateOrderEntity){
            OverTimeUngenerateOrderEntity entity = (OverTimeUngenerateOrderEntity) object;

            // The three values are set as given, with no blank checks, so a null or empty value
            // simply clears the text.
            mTimeTipTv.setText(entity.getRightTitle());
            mCreateTimeTv.setText(entity.getWaveOrderCreateTime());
            mWaveOrderNoTv.setText(entity.getWaveOrderNo());

        }
    }
}
