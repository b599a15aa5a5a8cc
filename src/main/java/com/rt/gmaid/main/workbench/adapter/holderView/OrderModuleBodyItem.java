/*
 * Renders one DataList as a block of order figures: an optional title row, a grid driven by a new
 * OrderModuleGridViewAdapter, and a divider line. bind feeds the adapter a copy of the values with
 * the title and buried point type. It then picks the title visibility and grid padding, and hides
 * the divider on the last block. Cell taps go to the IWorkbanchListener set through setTypeDesc.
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
import com.rt.gmaid.main.workbench.adapter.OrderModuleGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.ArrayList;

public class OrderModuleBodyItem extends BaseHolderView implements AdapterView.OnItemClickListener{
    @BindView(R.id.tv_title)
    protected TextView mTitleTv;

    @BindView(R.id.ll_title)
    protected LinearLayout mTitleLl;

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;

    @BindView(R.id.v_line)
    protected View mLineV;

    /**
     * Stored so bind can build the grid adapter.
     */
    private Context mContext;
    private OrderModuleGridViewAdapter mWorkbenchOrderModuleGridViewAdapter;
    private IWorkbanchListener mListener;

    public OrderModuleBodyItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void initView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.workbench_order_module_body_item, this);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bind(Object data,long time) {
        if (data instanceof DataList){

            DataList dataList = (DataList) data;


            // A null title or buried point type reaches the adapter as an empty string. The title
            // is passed before the buried point type.
            mWorkbenchOrderModuleGridViewAdapter = new OrderModuleGridViewAdapter(mContext);
            //传buriedPointType和title进去
            mWorkbenchOrderModuleGridViewAdapter.setDatas(new ArrayList<>(dataList.getValues()),dataList.getTitle()==null?"":dataList.getTitle(),dataList.getBuriedPointType()==null?"":dataList.getBuriedPointType());
            mValuesGv.setAdapter(mWorkbenchOrderModuleGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);

            if (dataList != null){
                String title = dataList.getTitle();
                // With a title, the header row is shown and the grid gets 6dp left padding.
                // Without one, the row is removed from layout and both sides get 12dp. Both values
                // are converted with DensityUtil.dip2px.
                if (StringUtil.isNotBlank(title)){
                    mTitleTv.setText(title);
                    mTitleLl.setVisibility(VISIBLE);
                    mValuesGv.setPadding(DensityUtil.dip2px(6f),0,DensityUtil.dip2px(12f),0);
                }else {
                    mTitleLl.setVisibility(View.GONE);
                    mValuesGv.setPadding(DensityUtil.dip2px(12f),0,DensityUtil.dip2px(12f),0);
                }

                // index and total place this block within its module. With total 3, blocks 0 and 1
                // show the divider and block 2 hides it.
                if (dataList.getIndex() == dataList.getTotal() - 1){
                    mLineV.setVisibility(GONE);
                }else{
                    mLineV.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public void setTypeDesc(TypeDesc desc) {
        if (desc!=null){
            // The listener object must implement IWorkbanchListener, or the cast throws.
            mListener= (IWorkbanchListener) desc.getListener();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Forwards a tapped cell's URL, buried point type and title tags. Without a listener or a
        // URL tag nothing happens, and missing type or title tags become empty strings.
        if (mListener!=null&&view.getTag(R.id.tag_target_url) != null){
            mListener .toTarget(view.getTag(R.id.tag_target_url).toString(),(view.getTag(R.id.tag_target_buriedPointType)==null?"":view.getTag(R.id.tag_target_buriedPointType)).toString(),(view.getTag(R.id.tag_target_title)==null?"":view.getTag(R.id.tag_target_title)).toString());
        }
    }
}
