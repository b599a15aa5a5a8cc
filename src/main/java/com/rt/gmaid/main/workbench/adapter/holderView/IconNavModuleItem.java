/*
 * Shows the report list of an IconNavModule as a grid. Each bind creates a new
 * IconNavModuleGridViewAdapter, hands it a copy of getReportList() and registers this item as the
 * grid's click listener. The IWorkbanchListener arrives through setTypeDesc and receives the
 * tagged target of a tapped cell.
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
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.iconNavModule.IconNavModule;
import com.rt.gmaid.main.workbench.adapter.IconNavModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;

public class IconNavModuleItem extends BaseHolderView implements AdapterView.OnItemClickListener{
    @BindView(R.id.gv_navs)
    protected NoScrollGridView mNavsGv;

    /**
     * Held so bind can construct the grid adapter.
     */
    private Context mContext;
    private IconNavModuleGridViewAdapter mIconNavModuleGridViewAdapter;
    private IWorkbanchListener mListener;

    public IconNavModuleItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.workbench_icon_nav_module_item, this);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object data,long time) {

        // Anything that is not an IconNavModule leaves the grid and its adapter unchanged.
        if (data instanceof IconNavModule){
            IconNavModule iconNavModule = (IconNavModule) data;


            // The column count is never changed here, unlike the carry variant.
            mIconNavModuleGridViewAdapter = new IconNavModuleGridViewAdapter(mContext);
            mNavsGv.setAdapter(mIconNavModuleGridViewAdapter);
            mNavsGv.setOnItemClickListener(this);

            mIconNavModuleGridViewAdapter.setDatas(new ArrayList<>(iconNavModule.getReportList()));


        }
    }

    @Override
    public void setTypeDesc(TypeDesc desc) {
        if (desc!=null){
            // The cast requires the listener to implement IWorkbanchListener. A null desc keeps
            // the previous listener.
            mListener= (IWorkbanchListener) desc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until a listener is set, and also when the cell has no URL tag. Absent
        // buried point type and title tags are sent as empty strings.
        if (mListener!=null&&view.getTag(R.id.tag_target_url) != null){
            mListener .toTarget(view.getTag(R.id.tag_target_url).toString(),(view.getTag(R.id.tag_target_buriedPointType)==null?"":view.getTag(R.id.tag_target_buriedPointType)).toString(),(view.getTag(R.id.tag_target_title)==null?"":view.getTag(R.id.tag_target_title)).toString());
        }
    }
}
