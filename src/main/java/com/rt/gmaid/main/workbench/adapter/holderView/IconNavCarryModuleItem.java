/*
 * Shows a grid of navigation entries from a DataList. bind builds a fresh
 * IconNavCarryModuleGridViewAdapter over a copy of the values and sizes the grid's columns.
 * setTypeDesc supplies the IWorkbanchListener, and taps on grid cells become listener calls. Taps
 * made before setTypeDesc has run are dropped.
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
import com.rt.gmaid.main.workbench.adapter.IconNavCarryModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;

public class IconNavCarryModuleItem extends BaseHolderView implements AdapterView.OnItemClickListener{
    @BindView(R.id.gv_navs)
    protected NoScrollGridView mNavsGv;

    /**
     * Kept because the grid adapter is created in bind, not in the constructor.
     */
    private Context mContext;
    private IconNavCarryModuleGridViewAdapter mIconNavCarryModuleGridViewAdapter;
    private IWorkbanchListener mListener;

    public IconNavCarryModuleItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public void initView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.workbench_icon_nav_carry_module_item, this);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bind(Object data,long time) {
        if (data instanceof DataList){
            DataList dataList = (DataList) data;

            // One or two values get that many columns. For any other count, the column number set
            // earlier by the layout or a previous bind is left as it is.
            if (dataList.getValues().size()==1){
                mNavsGv.setNumColumns(1);
            }else if (dataList.getValues().size() == 2){
                mNavsGv.setNumColumns(2);
            }

            mIconNavCarryModuleGridViewAdapter = new IconNavCarryModuleGridViewAdapter(mContext);
            mNavsGv.setAdapter(mIconNavCarryModuleGridViewAdapter);
            mNavsGv.setOnItemClickListener(this);

            // The adapter receives its own copy of the values list.
            mIconNavCarryModuleGridViewAdapter.setDatas(new ArrayList<>(dataList.getValues()));
        }
    }

    @Override
    public void setTypeDesc(TypeDesc desc) {
        if (desc!=null){
            // The listener object must implement IWorkbanchListener, or the cast throws a
            // ClassCastException.
            mListener= (IWorkbanchListener) desc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A cell without a URL tag does nothing. Missing buried point type or title tags become
        // empty strings, so a cell tagged only with url "u" calls toTarget("u", "", "").
        if (mListener!=null&&view.getTag(R.id.tag_target_url) != null){
            mListener .toTarget(view.getTag(R.id.tag_target_url).toString(),(view.getTag(R.id.tag_target_buriedPointType)==null?"":view.getTag(R.id.tag_target_buriedPointType)).toString(),(view.getTag(R.id.tag_target_title)==null?"":view.getTag(R.id.tag_target_title)).toString());
        }
    }
}
