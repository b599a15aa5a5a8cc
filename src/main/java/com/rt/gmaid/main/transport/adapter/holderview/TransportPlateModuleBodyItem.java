/*
 * Grid of values for a module on the transport board: initView inflates the grid layout, bind
 * builds a padded copy of the DetailGroup list and a new adapter for it, and a tap on a cell
 * passes the cell's target URL tag to the listener from setTypeDesc. The click listener is
 * attached only during bind, so cells respond to taps only after data has been bound.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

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
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.DetailGroup;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.main.transport.adapter.TransportPlateModuleBodyGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于运力盘 模块的值显示
 * 点击会跳到对应的地方
 */
public class TransportPlateModuleBodyItem extends BaseHolderView implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;
    /**
     * Replaced on every bind; only the latest one is attached to the grid.
     */
    private TransportPlateModuleBodyGridViewAdapter mTransportPlateModuleBodyGridViewAdapter;
    private Context mContext;

    public TransportPlateModuleBodyItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }
    private IWorkbanchListener mListener;

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if(typeDesc!=null){
            // The listener is cast without a check, so it must be an IWorkbanchListener or null; a
            // null TypeDesc leaves the old listener in place.
            mListener= (IWorkbanchListener) typeDesc.getListener();
        }
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_plate_module_body, this);
        ButterKnife.bind(this,view);
    }

    /**
     * Each bind replaces the grid's adapter with a new one that holds a copy of the incoming list
     * of detail groups, padded to a multiple of three.
     */
    @Override
    public void bind(Object data, long itemId) {
        if (data instanceof List) {
            List<DetailGroup> valuesDatas = (List<DetailGroup>) data;
            mTransportPlateModuleBodyGridViewAdapter = new TransportPlateModuleBodyGridViewAdapter(mContext);
            // A copy keeps the padding out of the caller's list; 5 groups gives s = 2, one blank
            // DetailGroup, and 6 cells in two rows of three.
            List<DetailGroup> valuesDatas_ = new ArrayList<DetailGroup>(valuesDatas);
            int s = valuesDatas_.size() % 3;
            if (s > 0) {
                for (int i = 0; i < 3 - s; i++) {
                    valuesDatas_.add(new DetailGroup());
                }
            }
            mTransportPlateModuleBodyGridViewAdapter.setDatas(valuesDatas_);
            mValuesGv.setAdapter(mTransportPlateModuleBodyGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Taps do nothing without a listener or when the tapped cell carries no target URL tag.
        if(mListener!=null&&view.getTag(R.id.tag_target_url)!=null){
            mListener.toTarget(view.getTag(R.id.tag_target_url).toString());
        }
    }
}
