/*
 * Shows a module's name in a one-line header. initView inflates the layout and binds the name
 * view. bind reads the name from a HeaderModule and ignores any other kind of object.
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
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;
import com.rt.gmaid.util.StringUtil;

public class MonitorModuleHeadItem extends BaseHolderView {

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;

    public MonitorModuleHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.monitor_module_head_item,this);
        ButterKnife.bind(this,root);
    }

    @Override
    public void bind(Object dataObject, long itemCode) {
        if(dataObject instanceof HeaderModule){
            HeaderModule headerEntity = (HeaderModule)dataObject;
            String moduleName = headerEntity.getModuleName();
            // A blank module name leaves the text view as it was, so a rebound view keeps its
            // earlier title.
            if(StringUtil.isNotBlank(moduleName)){
                mModuleNameTv.setText(moduleName);
            }
        }
    }
}
