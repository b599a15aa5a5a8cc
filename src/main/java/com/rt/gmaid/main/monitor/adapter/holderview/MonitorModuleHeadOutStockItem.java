/*
 * Header card for the stock-shortage monitor: shows a module name and a total, and opens details
 * when tapped. bind takes the name from an OrderModule, and takes the total and target URL from
 * the first value of its first DataList. It stores the URL as a tag on this view and makes the
 * whole view clickable. onClick reads that tag back and passes it to the IOutstockListener
 * supplied by setTypeDesc.
 */
package com.rt.gmaid.main.monitor.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.DataList;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.OrderModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.orderModule.Value;
import com.rt.gmaid.main.monitor.adapter.listener.IOutstockListener;
import com.rt.gmaid.util.StringUtil;

import java.util.List;

/**
 * 商品缺货监控头模块
 */
public class MonitorModuleHeadOutStockItem extends BaseHolderView implements View.OnClickListener {

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;
    @BindView(R.id.tv_total_num)
    protected TextView mTotalNumTv;
    @BindView(R.id.ll_out_stock)
    protected LinearLayout mOutStockLl;
    private  IOutstockListener mListener;

    public MonitorModuleHeadOutStockItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.monitor_module_head_outstock_item,this);
        ButterKnife.bind(this,root);
    }

    @Override
    public void bind(Object dataObject, long itemCode) {
        if(dataObject instanceof OrderModule){
            OrderModule orderModule = (OrderModule) dataObject;
            String moduleName = orderModule.getModuleName();
            String dataValue = null;
            String targetUrl = null;
            List<DataList> dataLists = orderModule.getDataList();
            // Only the first value of the first DataList is used. If either list is null or empty,
            // both the total and the URL stay null.
            if(dataLists != null && dataLists.size() > 0){
                DataList dataList = dataLists.get(0);
                List<Value> values = dataList.getValues();
                if(values != null && values.size() > 0){
                    dataValue = values.get(0).getData();
                    targetUrl = values.get(0).getTargetUrl();
                }
            }
            if(StringUtil.isNotBlank(moduleName)){
                mModuleNameTv.setText(moduleName);
            }
            // A blank total leaves the text view unchanged, so a rebound view can keep an older
            // number.
            if(StringUtil.isNotBlank(dataValue)){
                mTotalNumTv.setText(dataValue);
            }
            // The tag is set for a non-blank URL and cleared otherwise.
            if(StringUtil.isNotBlank(targetUrl)){
                setTag(R.id.tag_target_url,targetUrl);
            }else{
                setTag(R.id.tag_target_url,null);
            }
            // The whole item view is the click target, and onClick reads the URL from the tag on
            // that same view.
            setOnClickListener(this);

        }
    }

    @Override
    public void onClick(View v) {

        // Nothing happens until a listener is set or while no URL tag is present.
        if(mListener != null && v.getTag(R.id.tag_target_url) != null){
            mListener.toOutstockDetails(v.getTag(R.id.tag_target_url).toString());
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // A null TypeDesc leaves the current listener in place.
        if(typeDesc != null){
            mListener = (IOutstockListener) typeDesc.getListener();
        }
    }
}
