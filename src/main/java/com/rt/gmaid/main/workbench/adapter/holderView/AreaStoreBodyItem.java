/*
 * Shows one store row in an area picker: its name and code, a check mark when it is the currently
 * selected store, and a divider unless it is the last row. bind reads everything from a Store
 * entity, including the selection state it carries, and stores the name, code and type code as
 * tags on the row layout. A tap on that layout reads the tags back and hands them to the
 * IAreaCheckListener set through setTypeDesc. Because the click reads only tags, bind must run
 * before a click can report anything useful.
 */
package com.rt.gmaid.main.workbench.adapter.holderView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.TypeDesc;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.main.workbench.adapter.listener.IAreaCheckListener;
import com.rt.gmaid.util.StringUtil;

public class AreaStoreBodyItem extends BaseHolderView implements View.OnClickListener {
    @BindView(R.id.tv_store_name)
    protected TextView mStoreNameTv;
    @BindView(R.id.iv_checked)
    protected ImageView mCheckedIv;
    @BindView(R.id.v_line)
    protected View mLineV;
    @BindView(R.id.ll_store_item)
    protected LinearLayout mStoreItemLl;

    private IAreaCheckListener mAreaCheckListener;


    public AreaStoreBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_area_store_body_item, this);
        ButterKnife.bind(this, view);
        mStoreItemLl.setOnClickListener(this);
    }

    @Override
    public void bind(Object data, long visibleTime) {
        if (data instanceof Store) {
            Store store = (Store) data;
            String storeName = store.getStoreName();
            String storeCode = store.getStoreCode();
            int index = store.getIndex();
            int count = store.getCount();
            // The divider is hidden only on the last row; with count 3, rows 0 and 1 show it and
            // row 2 hides it.
            if (index != count - 1) {
                mLineV.setVisibility(View.VISIBLE);
            } else {
                mLineV.setVisibility(View.GONE);
            }
            String selectedStoreCode = store.getSelectedStoreCode();
            String selectedStoreType = store.getSelectedStoreType();
            String areaTypeCode = store.getAreaTypeCode();
            // A store is checked only when the selected type equals this store's area type and the
            // selected code equals its store code. A matching code under a different area type
            // stays unchecked, and a blank value on either side always leaves the mark hidden.
            if (StringUtil.isNotBlank(selectedStoreType) &&
                    StringUtil.isNotBlank(areaTypeCode) &&
                    selectedStoreType.equals(areaTypeCode)) {
                if (StringUtil.isNotBlank(selectedStoreCode) && selectedStoreCode.equals(store.getStoreCode())) {
                    mCheckedIv.setVisibility(View.VISIBLE);
                } else {
                    mCheckedIv.setVisibility(View.GONE);
                }

            } else {
                mCheckedIv.setVisibility(View.GONE);
            }

            // Full-width parentheses wrap the code, so name A and code 01 give A（01）; a null part
            // prints as the text null.
            mStoreNameTv.setText(storeName + "（" + storeCode + "）");
            mStoreItemLl.setTag(R.id.tag_area_code, store.getStoreCode());
            mStoreItemLl.setTag(R.id.tag_area_type_code, store.getAreaTypeCode());
            mStoreItemLl.setTag(R.id.tag_area_name, store.getStoreName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_store_item:
                String areaName = (String) v.getTag(R.id.tag_area_name);
                String areaCode = (String) v.getTag(R.id.tag_area_code);
                String areaTypeCode = (String) v.getTag(R.id.tag_area_type_code);
                mAreaCheckListener.check(areaName, areaCode, areaTypeCode);
                break;
        }
    }

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if (typeDesc != null) {
            if (typeDesc.getListener() instanceof IAreaCheckListener) {
                mAreaCheckListener = (IAreaCheckListener) typeDesc.getListener();
            }
        }
    }
}
