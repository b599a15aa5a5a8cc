/*
 * Feeds an image-upload grid from a list of items, drawing each either as an add button or as a
 * picture with a delete control, and forwarding every tap to the ImageUploadViewlistener. The
 * adapter keeps the caller's list by reference and does not change it itself, so additions and
 * deletions made by the caller show once the adapter is notified.
 */
package com.rt.gmaid.widget.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rt.gmaid.R;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.widget.ImageUploadGridViewWidget;
import com.rt.gmaid.widget.vo.ImageUploadGridViewItemVo;

import java.util.ArrayList;
import java.util.List;

public class ImageUploadGridViewAdapter extends BaseAdapter {

    private Context mContext;

    private List<ImageUploadGridViewItemVo> datas;

    private ImageUploadGridViewWidget.ImageUploadViewlistener listener;

    public ImageUploadGridViewAdapter(Context context, List<ImageUploadGridViewItemVo> datas, ImageUploadGridViewWidget.ImageUploadViewlistener listener) {

        mContext = context;

        this.datas = datas;

        this.listener = listener;
    }

    @Override
    public int getCount() {

        return datas.size();
    }

    @Override
    public Object getItem(int position) {

        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ImageUploadGridViewItemVo item = datas.get(position);

        View view;

        // convertView is not reused; a fresh view is inflated on each call, so the add-button and
        // picture layouts never get mixed up.
        if (item.isAddBtn()) {
            view = LayoutInflater.from(mContext).inflate(R.layout.widget_item_image_upload_btn, parent, false);

            ImageView addBtnIv = (ImageView) view.findViewById(R.id.iv_add_btn);
            addBtnIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With a null listener the tap does nothing.
                    if(listener != null){

                        listener.addPic();
                    }
                }
            });

        }else{

            view = LayoutInflater.from(mContext).inflate(R.layout.widget_item_image_upload_view, parent, false);

            ImageView picIv = (ImageView) view.findViewById(R.id.iv_pic);
            GlideUtil.show(mContext, item.getPicUrl(), picIv);
            picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Collects the URLs of all picture items in list order, skipping the add
                    // button; position is the adapter position, which also counts any add-button
                    // item.
                    ArrayList<String> imgs = new ArrayList<>();

                    for(int i = 0; i < datas.size(); i++){

                        ImageUploadGridViewItemVo tempItem = datas.get(i);

                        if(!tempItem.isAddBtn()){

                            imgs.add(tempItem.getPicUrl());
                        }
                    }

                    if(listener != null){

                        listener.previewPic(position, imgs);
                    }
                }
            });

            View deleteBtn =  view.findViewById(R.id.ll_del_btn);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(listener != null){

                        // Passes the item itself rather than its index; taking it out of the list
                        // is up to the listener.
                        listener.deletePic(item);
                    }
                }
            });
        }



        return view;
    }
}
