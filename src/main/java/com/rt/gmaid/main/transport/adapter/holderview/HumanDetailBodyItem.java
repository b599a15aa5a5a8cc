/*
 * Table section of a people detail screen: initView inflates a grid layout into this view and
 * binds the grid, and bind fills it with HumanDetailDetailGroup cells through a fresh
 * HumanDetailGridViewAdapter each time.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.HumanDetailDetailGroup;
import com.rt.gmaid.main.transport.adapter.HumanDetailGridViewAdapter;
import com.rt.gmaid.util.LogServiceHelper;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 运力详情 人员明细 里面的表格部分
 */
public class HumanDetailBodyItem extends BaseHolderView {
    /**
     * Kept from the constructor so bind can build adapters with it.
     */
    private Context mContext;

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;
    private HumanDetailGridViewAdapter mHumanDetailGridViewAdapter;

    public HumanDetailBodyItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.monitor_module_humer_body_item, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Every bind builds a new grid adapter and hands it a copy of the incoming list padded to a multiple of three.
     */
    @Override
    public void bind(Object data, long itemId) {
        try {
            if (data instanceof List) {
                List<HumanDetailDetailGroup> valuesDatas = (List<HumanDetailDetailGroup>) data;
                mHumanDetailGridViewAdapter = new HumanDetailGridViewAdapter(mContext);
                // The padding goes into a copy, so the caller's list keeps its size.
                List<HumanDetailDetailGroup> valuesDatas_ = new ArrayList<HumanDetailDetailGroup>(valuesDatas);
                // Cells short of a full row of three are filled with empty groups: 7 items gives s
                // = 1 and two blanks, for 9 cells; 6 or 0 items add none.
                int s = valuesDatas_.size() % 3;
                if (s > 0) {
                    for (int i = 0; i < 3 - s; i++) {
                        valuesDatas_.add(new HumanDetailDetailGroup());
                    }
                }
                mHumanDetailGridViewAdapter.setDatas(valuesDatas_);
                mValuesGv.setAdapter(mHumanDetailGridViewAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogServiceHelper.getInstance().error(e);
        }
    }

}
