/*
 * Shows the header of the time-effect analysis module: the module name, a stores line rendered
 * from HTML, an update title, and a row that explains the module. bind keeps the module's
 * ModuleExplainList and makes that explain row clickable. onClick passes the kept list to the
 * IOrderModuleHeaderItemListener that setTypeDesc supplied.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.HeaderModule;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;
import com.rt.gmaid.util.StringUtil;

/**
 * 时效分析 模块头部
 */

public class TimeEffectAnalysisModuleHeadItem extends BaseHolderView implements View.OnClickListener{
    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;

    @BindView(R.id.ll_module_explain)
    protected LinearLayout mModuleExplainLl;

    @BindView(R.id.tv_stores)
    protected TextView mStoresTv;

    @BindView(R.id.tv_update_data_title)
    protected TextView mUpdateDataTitleTv;

    private Context mContext;
    private IOrderModuleHeaderItemListener mListener;
    private ModuleExplainList mModuleExplainList;

    public TimeEffectAnalysisModuleHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.workbench_time_effect_analysis_module_head_item, this);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void bind(Object data, long position) {
        if (data instanceof HeaderModule) {
            HeaderModule item = (HeaderModule) data;

            String moduleName = item.getModuleName();
            // The name and the update title are set as given, without a blank check.
            mModuleNameTv.setText(moduleName);

            String stores = item.getStores();
            if (StringUtil.isNotBlank(stores)) {
                // The stores text goes through Html.fromHtml, so markup in it is rendered as
                // styled text. Blank text is cleared instead.
                mStoresTv.setText(Html.fromHtml(stores));
            }else {
                mStoresTv.setText("");
            }

            String updateTitle = item.getUpdateTitle();
            mUpdateDataTitleTv.setText(updateTitle);

            // Replaced on every bind, so a click always uses the explain list of the module shown
            // now.
            mModuleExplainList = item.getModuleExplainList();
            mModuleExplainLl.setOnClickListener(this);
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // A listener of any other type is ignored, and the one set earlier, if any, stays in
        // place.
        if (typeDesc.getListener() instanceof IOrderModuleHeaderItemListener) {
            mListener = (IOrderModuleHeaderItemListener) typeDesc.getListener();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the bound module has no explain list.
        if (mModuleExplainList != null) {
            mListener.OnClickModuleExplain(mModuleExplainList);
        }
    }
}
