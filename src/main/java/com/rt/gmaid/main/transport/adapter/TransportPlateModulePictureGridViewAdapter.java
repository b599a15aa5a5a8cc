package com.rt.gmaid.main.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.queryTransportDetailRespEntity.DetailGroup;
import com.rt.gmaid.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture cells of the transport plate (groups without a name). Each cell carries its target url,
 * buried-point type and title as view tags, which TransportPlateModuleBodyPictureItem reads on a
 * tap.
 */
public class TransportPlateModulePictureGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<DetailGroup> mDatas = new ArrayList<>();

    public TransportPlateModulePictureGridViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * A non-empty list is kept by reference. A null or empty list clears the cells.
     */
    public void setDatas(List<DetailGroup> datas) {
        if (datas != null && datas.size() > 0) {
            this.mDatas = datas;
        } else {
            this.mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.transport_plate_module_body_picture_item, parent, false);
        }
        ImageView pictureIv = (ImageView) convertView.findViewById(R.id.iv_picture);
        DetailGroup detailGroup = (DetailGroup) getItem(position);
        GlideUtil.show(mContext, detailGroup.getPicUrl(), pictureIv);
        // All three tags are set on every call, so a reused cell never keeps another cell's link.
        convertView.setTag(R.id.tag_target_url, detailGroup.getTargetUrl());
        convertView.setTag(R.id.tag_target_buriedPointType, detailGroup.getBuriedPointType());
        convertView.setTag(R.id.tag_target_title, detailGroup.getTitle());
        return convertView;
    }
}
