/*
 * Picture grid for a module on the transport board: initView inflates the picture layout, bind
 * sizes the grid's columns by item count and gives the list to a new picture adapter, and a tap
 * forwards the cell's URL, point type and title tags to the listener from setTypeDesc. Unlike the
 * value grid in TransportPlateModuleBodyItem, the list is neither copied nor padded.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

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
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.DetailGroup;
import com.rt.gmaid.main.transport.adapter.TransportPlateModulePictureGridViewAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IWorkbanchListener;
import com.rt.gmaid.widget.NoScrollGridView;

import java.util.List;

/**
 * 用于运力盘 模块的值显示
 * 点击会跳到对应的地方
 */
public class TransportPlateModuleBodyPictureItem extends BaseHolderView implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_values)
    protected NoScrollGridView mValuesGv;
    private TransportPlateModulePictureGridViewAdapter mTransportPlateModulePictureGridViewAdapter;
    private Context mContext;

    public TransportPlateModuleBodyPictureItem(@NonNull Context context) {
        super(context);
        mContext = context;
    }
    private IWorkbanchListener mListener;

    @Override
    public void setTypeDesc(TypeDesc typeDesc) {
        if(typeDesc!=null){
            // Cast without a check, so the listener must be an IWorkbanchListener or null.
            mListener= (IWorkbanchListener) typeDesc.getListener();
        }
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_plate_module_body_picture, this);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bind(Object data, long itemId) {
        if (data instanceof List) {
            List<DetailGroup> valuesDatas = (List<DetailGroup>) data;
            // One item fills one column and two items fill two columns; other sizes keep the
            // column count already on the grid, from the layout or from an earlier bind of this
            // view.
            if(valuesDatas.size()==1){
                mValuesGv.setNumColumns(1);
            }else if(valuesDatas.size()==2){
                mValuesGv.setNumColumns(2);
            }
            mTransportPlateModulePictureGridViewAdapter = new TransportPlateModulePictureGridViewAdapter(mContext);
            // The incoming list itself goes to the adapter.
            mTransportPlateModulePictureGridViewAdapter.setDatas(valuesDatas);
            mValuesGv.setAdapter(mTransportPlateModulePictureGridViewAdapter);
            mValuesGv.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the URL tag is required; a missing point type or title tag is sent as an empty
        // string.
        if(mListener!=null&&view.getTag(R.id.tag_target_url)!=null){
            mListener.toTarget(view.getTag(R.id.tag_target_url).toString(),
                    (view.getTag(R.id.tag_target_buriedPointType)==null?"":view.getTag(R.id.tag_target_buriedPointType)).toString(),
                    (view.getTag(R.id.tag_target_title)==null?"":view.getTag(R.id.tag_target_title)).toString());
        }
    }
}
