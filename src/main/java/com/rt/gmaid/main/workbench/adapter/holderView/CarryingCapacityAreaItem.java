/*
 * Shows one row of values as a non-scrolling grid and forwards a tapped cell's target to an
 * IWorkbanchListener. Each bind builds a fresh OrderModuleGridViewAdapter from a DataList, passing
 * a copy of its values and turning a null title or point type into an empty string. bind then sets
 * the grid's padding and divider from the row's title and position. A click reads the target,
 * point type and title that the adapter's cells carry as tags.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.DataList;
import com.rt.gmaid.main.workbench.adapter.OrderModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;

public class CarryingCapacityAreaItem extends BaseHolderView implements AdapterView.OnItemClickListener {
    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;
    @BindView(R.id.v_line)
    protected View mLineV;
    /**
     * Kept from the constructor because bind creates a new adapter on every call and needs a
     * Context for it.
     */
    private Context mContext;
    private OrderModuleGridViewAdapter mWorkbenchOrderModuleGridViewAdapter;


    private IWorkbanchListener mListener;

    public CarryingCapacityAreaItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.carrying_capacity_area, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data, long visibleTime) {
        if (data instanceof DataList) {
            DataList dataList = (DataList) data;
            mWorkbenchOrderModuleGridViewAdapter = new OrderModuleGridViewAdapter(mContext);
            // The values are copied into a new ArrayList; getValues() must not return null here,
            // since constructing an ArrayList from null throws.
            mWorkbenchOrderModuleGridViewAdapter.setDatas(new ArrayList<>(dataList.getValues()),
                    dataList.getTitle() == null ? "" : dataList.getTitle(),
                    dataList.getBuriedPointType() == null ? "" : dataList.getBuriedPointType());
            mValuesGv.setAdapter(mWorkbenchOrderModuleGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);

            if (dataList != null) {
                String title = dataList.getTitle();
                if (StringUtil.isNotBlank(title)) {
                    // A non-blank title narrows the left padding to 6dp from 12dp, while the right
                    // padding stays 12dp either way.
                    mValuesGv.setPadding(DensityUtil.dip2px(6.0F), 0, DensityUtil.dip2px(12.0F), 0);
                } else {
                    mValuesGv.setPadding(DensityUtil.dip2px(12.0F), 0, DensityUtil.dip2px(12.0F), 0);
                }
                // The divider is hidden only on the last row, where index equals total minus one;
                // with total 4, only index 3 hides it.
                if (dataList.getIndex() == dataList.getTotal() - 1) {
                    mLineV.setVisibility(View.GONE);
                } else {
                    mLineV.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if (typeDesc != null) {
            mListener = (IWorkbanchListener) typeDesc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // Cells without a target URL tag are ignored, and a missing point type or title tag
            // becomes an empty string.
            if (view.getTag(R.id.tag_target_url) != null) {
                mListener.toTarget(view.getTag(R.id.tag_target_url).toString(),
                        view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType).toString(),
                        view.getTag(R.id.tag_target_title) == null ? "" : view.getTag(R.id.tag_target_title).toString());
            }

        }
    }

}
