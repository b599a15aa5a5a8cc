/*
 * Shows one group of areas as a non-scrolling grid inside a multi-type list row and reports a
 * tapped area to a check listener. initView inflates the layout, binds the grid, and installs one
 * AreaGridViewAdapter that lasts as long as the view. bind feeds each StoreList into that adapter,
 * and setTypeDesc takes the listener from the row's TypeDesc. On a tap, the name, code and type
 * code that the adapter's cell views carry as tags are read and passed to the listener, so each
 * cell must have those tags set.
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
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.StoreList;
import com.rt.gmaid.main.workbench.adapter.AreaGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IAreaCheckListener;
import com.rt.gmaid.widget.NoScrollGridView;

public class AreaBodyItem extends BaseHolderView implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_area)
    protected NoScrollGridView mAreaRv;
    /**
     * Created once in initView and reused, so bind only swaps its data and a recycled row keeps
     * the same adapter.
     */
    private AreaGridViewAdapter mAreaGridViewAdapter;
    private IAreaCheckListener mAreaCheckListener;

    public AreaBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.workbench_area_body_item, this);
        ButterKnife.bind(this, view);
        mAreaGridViewAdapter = new AreaGridViewAdapter(context);
        mAreaRv.setAdapter(mAreaGridViewAdapter);
        mAreaRv.setOnItemClickListener(this);
    }

    @Override
    public void bind(Object data, long visibleTime) {
        if (data instanceof StoreList) {
            StoreList storeList = (StoreList) data;
            mAreaGridViewAdapter.setDatas(storeList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The three tags are expected to hold Strings; a tag of any other type fails this cast.
        String areaName = (String) view.getTag(R.id.tag_area_name);
        String areaCode = (String) view.getTag(R.id.tag_area_code);
        String areaTypeCode = (String) view.getTag(R.id.tag_area_type_code);
        mAreaCheckListener.check(areaName, areaCode, areaTypeCode);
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
