/*
 * Renders one titled block of a module as a grid of values and turns taps on grid cells into
 * navigation requests. bind stamps the block's buried-point type onto every value and hands a copy
 * of the value list and the title to a fresh grid adapter. It then sets the title row, the padding
 * and the divider from the block's title, index and total. setTypeDesc supplies the listener that
 * onItemClick calls with three tags read from the tapped cell. bind uses the four views that
 * initView binds, so it needs initView to have run.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.DataList;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.main.workbench.adapter.XYGoodsModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the grid's item click listener so that clicks can reach mListener without a
 * separate listener object.
 */
public class XYGoodsModuleBodyItem extends BaseHolderView implements AdapterView.OnItemClickListener {

    /**
     * These views are filled by ButterKnife.bind in initView and stay null before that; the
     * binding class assigns them directly, so they cannot be private.
     */
    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;
    @BindView(R.id.tv_title)
    protected TextView mTitleTv;
    @BindView(R.id.ll_title)
    protected LinearLayout mTitleLl;
    @BindView(R.id.v_line)
    protected View mLineV;

    /**
     * Replaced on every bind, so a reused holder never keeps the previous block's adapter.
     */
    private XYGoodsModuleGridViewAdapter mXYGoodsModuleGridViewAdapter;

    /**
     * Set only by setTypeDesc; while it is null, grid clicks do nothing.
     */
    private IWorkbanchListener mListener;

    /**
     * Kept from the constructor because bind needs a Context to build each new adapter.
     */
    private Context mContext;

    public XYGoodsModuleBodyItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as the root, the layout's views are attached straight to this holder, and the
        // returned view is this holder itself.
        View view = inflater.inflate(R.layout.workbench_xygoods_module_body_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data, long position) {
        // Any other data type is ignored, and the views keep whatever they showed before.
        if (data instanceof DataList) {
            DataList dataList = (DataList) data;
            String type = dataList.getBuriedPointType();
            List<Value> values = dataList.getValues();
            // The copy made for the adapter below copies only the list, so the adapter gets these
            // same Value objects already stamped with the block's type.
            for (Value value : values) {
                value.setBuriedPointType(type);
            }
            mXYGoodsModuleGridViewAdapter = new XYGoodsModuleGridViewAdapter(mContext);
            // A null title becomes an empty string before it reaches the adapter.
            mXYGoodsModuleGridViewAdapter.setDatas(new ArrayList<>(dataList.getValues()), dataList.getTitle() == null ? "" : dataList.getTitle());
            mValuesGv.setAdapter(mXYGoodsModuleGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);

            if (dataList != null) {
                String title = dataList.getTitle();
                // For example, the title "Fresh" shows the title row and pads the grid 6dp left
                // and 12dp right. A null or blank title hides the row and pads 12dp on both sides.
                if (StringUtil.isNotBlank(title)) {
                    mTitleTv.setText(title);
                    mTitleLl.setVisibility(VISIBLE);
                    mValuesGv.setPadding(DensityUtil.dip2px(6), 0, DensityUtil.dip2px(12), 0);
                } else {
                    mTitleLl.setVisibility(GONE);
                    mValuesGv.setPadding(DensityUtil.dip2px(12), 0, DensityUtil.dip2px(12), 0);
                }
                // For example, with a total of 3, index 2 hides the divider and indices 0 and 1
                // show it.
                if (dataList.getIndex() == dataList.getTotal() - 1) {
                    mLineV.setVisibility(GONE);
                } else {
                    mLineV.setVisibility(VISIBLE);
                }
            }

        }

    }

    @Override
    public void setTypeDesc(TypeDesc desc) {
        // A null desc leaves the previous listener in place. A listener that is not an
        // IWorkbanchListener throws ClassCastException.
        if (null != desc) {
            mListener = (IWorkbanchListener) desc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener == null) {
            return;
        }
        // A cell without a target URL tag is not navigable, so its tap is dropped; missing type or
        // title tags become empty strings.
        if (view.getTag(R.id.tag_target_url) == null) {
            return;
        }
        mListener.toTarget(view.getTag(R.id.tag_target_url).toString(),
                view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType).toString(),
                view.getTag(R.id.tag_target_title) == null ? "" : view.getTag(R.id.tag_target_title).toString());
    }
}
