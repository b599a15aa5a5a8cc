/*
 * Shows one settings entry with its name and opens its target on tap. bind stores the entry's URL
 * and a fixed buried-point code as tags on the item view. onClick, set on the whole item in
 * initView, passes them to the IWorkbanchListener from setTypeDesc.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.SettingModule;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;

public class SettingModuleItem extends BaseHolderView implements View.OnClickListener {

    @BindView(R.id.tv_title)
    protected TextView mTitleTv;

    private IWorkbanchListener mListener;

    public SettingModuleItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_setting_module_item, this);
        ButterKnife.bind(this, view);

        setOnClickListener(this);
    }

    @Override
    public void bind(Object item, long itemId) {
        if (item instanceof SettingModule) {
            SettingModule settingModule = (SettingModule) item;
            String name = settingModule.getSettingName();
            String targetUrl = settingModule.getTargetUrl();
            mTitleTv.setText(name);
            setTag(R.id.tag_target_url, targetUrl);
            // Every settings entry reports the same buried-point code, unlike the performance
            // rows, which take it from their data.
            setTag(R.id.tag_target_buriedPointType, "106021");
        }
    }

    @Override
    public void onClick(View view) {
        // A tap before setTypeDesc, or on an entry whose URL is null, does nothing. The title tag
        // is never set here, so the third argument is "".
        if (mListener != null && view.getTag(R.id.tag_target_url) != null) {
            mListener.toTarget(view.getTag(R.id.tag_target_url).toString()
                    , view.getTag(R.id.tag_target_buriedPointType) == null ? "" : view.getTag(R.id.tag_target_buriedPointType).toString()
                    , view.getTag(R.id.tag_target_title) == null ? "" : view.getTag(R.id.tag_target_title).toString());
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        // A null TypeDesc is ignored. The cast throws if the listener is not an
        // IWorkbanchListener.
        if (typeDesc != null) {
            mListener = (IWorkbanchListener) typeDesc.getListener();
        }
    }
}
