/*
 * Shows one DataList as a grid of cells in three columns and passes cell taps to a listener.
 * initView inflates the layout and binds the grid. setTypeDesc supplies the IWorkbanchListener.
 * Each bind call builds a new OrderModuleGridViewAdapter over a copy of the values, padded to
 * whole rows, and registers this item as the grid's click listener. A tap reaches the listener
 * only when a listener is set and the tapped cell view carries a tag_target_url tag.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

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
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.main.workbench.adapter.OrderModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class MonitorModuleBodyItem extends BaseHolderView implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;

    /**
     * Replaced on every bind, so a rebound view never keeps the previous item's adapter.
     */
    private OrderModuleGridViewAdapter mWorkbenchOrderModuleGridViewAdapter;

    private Context mContext;

    private IWorkbanchListener mListener;

    public MonitorModuleBodyItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.monitor_module_body_item,this);
        ButterKnife.bind(this,root);
    }

    @Override
    public void bind(Object dataObject, long itemCode) {
        if(dataObject instanceof DataList){
            DataList datas = (DataList)dataObject;
            mWorkbenchOrderModuleGridViewAdapter = new OrderModuleGridViewAdapter(mContext);
            // Copies the values so the padding cells below go into this list and not into the list
            // held by datas.
            List<Value> values = new ArrayList<Value>(datas.getValues());
            // pad with empty cells so every grid row has three columns
            int yuShu = values.size() % 3;
            // Example: 7 values leave a remainder of 1, so 3 - 1 = 2 blank Value cells are added,
            // giving 9 cells in three full rows. With 6 values the remainder is 0 and nothing is
            // added.
            if(yuShu > 0){
                for(int i = 0 ; i < 3 - yuShu ; i++){
                    values.add(new Value());
                }
            }
            // Title and buried point type go to the adapter together with the padded list.
            mWorkbenchOrderModuleGridViewAdapter.setDatas(values,datas.getTitle(),datas.getBuriedPointType());
            mValuesGv.setAdapter(mWorkbenchOrderModuleGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if(typeDesc != null){
            // A null TypeDesc leaves the current listener in place.
            mListener = (IWorkbanchListener) typeDesc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The URL comes from the tapped cell view's tag_target_url tag. Cells without that tag, or
        // taps before a listener is set, are ignored.
        if(mListener != null && view.getTag(R.id.tag_target_url)!= null){
            mListener.toTarget(view.getTag(R.id.tag_target_url).toString());
        }
    }
}
