/*
 * Header row for a group on the people detail screen: bind shows the group name and remembers the
 * group's explanation list, setTypeDesc supplies the listener, and a tap on the explain area hands
 * that list to the listener. setTypeDesc has to set a listener before the first tap that finds a
 * stored list.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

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
import com.rt.gmaid.data.api.entity.queryPeopleDetailRespEntity.PeopleDetailEntity;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;
import com.rt.gmaid.main.workbench.adapter.listener.IOrderModuleHeaderItemListener;
import com.rt.gmaid.util.StringUtil;

/**
 * 人员详情页面 模块 头部
 */
public class HumanDetailHeadItem extends BaseHolderView implements View.OnClickListener {

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;

    @BindView(R.id.ll_module_explain)
    protected LinearLayout mModuleExplainLl;

    private Context mContext;
    private IOrderModuleHeaderItemListener mListener;
    /**
     * Set by each bind from the entity; while it is null, taps do nothing.
     */
    private ModuleExplainList mModuleExplainList;

    public HumanDetailHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.transport_human_detail_module_head_item,this);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bind(Object object, long id) {
        if(object instanceof PeopleDetailEntity){
            PeopleDetailEntity peopleDetailEntity=(PeopleDetailEntity)object;
            String groupName=peopleDetailEntity.getGroupName();
            mModuleExplainList=peopleDetailEntity.getModuleExplainList();
            // A blank name leaves whatever text the view already shows, which may come from a
            // previous bind of this same view.
            if(StringUtil.isNotBlank(groupName)){
                mModuleNameTv.setText(groupName);
            }
            // The click listener is only attached once a PeopleDetailEntity arrives, so a view
            // never bound with one ignores taps.
            mModuleExplainLl.setOnClickListener(this);
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // Listeners of any other type are ignored, and the previous one, if any, stays.
        if(typeDesc.getListener() instanceof IOrderModuleHeaderItemListener) {
            mListener = (IOrderModuleHeaderItemListener) typeDesc.getListener();
        }
    }

    @Override
    public void onClick(View v) {
        if(mModuleExplainList!=null){
            mListener.OnClickModuleExplain(mModuleExplainList);
        }
    }
}
