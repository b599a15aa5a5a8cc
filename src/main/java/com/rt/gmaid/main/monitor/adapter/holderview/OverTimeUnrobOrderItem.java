/*
 * Renders one over-time unrob order as a list row. initView inflates the layout into this view and
 * binds six TextViews. bind copies three texts and two counts from an OverTimeUnrabOrderEntity. It
 * shows the need-add label only when the entity has text for it. Objects of any other type leave
 * the row unchanged.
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
import com.rt.gmaid.data.api.entity.getPickHoldOrderWarnListRespEntity.OverTimeUnrabOrderEntity;
import com.rt.gmaid.util.StringUtil;

public class OverTimeUnrobOrderItem extends BaseHolderView {
    @BindView(R.id.tv_pickAreaName)
    protected TextView mPickAreaNameTv;
    @BindView(R.id.tv_pickHoldOrderWarnTime)
    protected TextView mPickHoldOrderWarnTimeTv;
    @BindView(R.id.tv_waveCreatePickTime)
    protected TextView mWaveCreatePickTimeTv;
    @BindView(R.id.tv_pickOrderNum)
    protected TextView mPickOrderNumTv;
    @BindView(R.id.tv_workingNum)
    protected TextView mWorkingNumTv;
    @BindView(R.id.tv_needAdd)
    protected TextView mNeedAddTv;

    public OverTimeUnrobOrderItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.monitor_overtime_unrob_order_item, this);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(Object data, long index) {
        if (data instanceof OverTimeUnrabOrderEntity) {
            OverTimeUnrabOrderEntity entity = (OverTimeUnrabOrderEntity) data;

            mPickAreaNameTv.setText(entity.getLeftTitle());
            mPickHoldOrderWarnTimeTv.setText(entity.getRightTitle());
            mWaveCreatePickTimeTv.setText(entity.getWaveCreatePickTime());
            // The two counts are turned into text with toString, so a count of 12 shows as 12.
            mPickOrderNumTv.setText(entity.getPickOrderNum().toString());
            mWorkingNumTv.setText(entity.getWorkingNum().toString());
            // Visibility is set in both branches. This way a row that showed the label earlier
            // hides it when the new value is blank. GONE also removes the label's space from the
            // layout.
            if (StringUtil.isNotBlank(entity.getIsNeedAdd())) {
                mNeedAddTv.setText(entity.getIsNeedAdd());
                mNeedAddTv.setVisibility(VISIBLE);
            } else {
                mNeedAddTv.setVisibility(GONE);
            }
        }
    }
}
