/*
 * Shows a section header row in a multi-type list, taking its text from the sort code of a
 * StoreList. initView inflates the header layout into this view and binds the text view, and bind
 * then writes the sort code into it.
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
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.util.StringUtil;

public class AreaHeadItem extends BaseHolderView {

    @BindView(R.id.tv_section_name)
    protected TextView mSectionName;

    public AreaHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_area_head_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data, long visibleTime) {
        // Data of any other type is ignored and leaves the current text unchanged.
        if (data instanceof StoreList) {
            StoreList storeList = (StoreList) data;
            String sortCode = storeList.getSortCode();
            // A blank or missing sort code clears the text, so a recycled view does not keep
            // the header it last showed.
            if (StringUtil.isNotBlank(sortCode)) {
                mSectionName.setText(sortCode);
            } else {
                mSectionName.setText("");
            }
        }
    }


}
