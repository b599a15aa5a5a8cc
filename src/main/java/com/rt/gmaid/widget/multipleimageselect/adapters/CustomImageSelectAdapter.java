/*
 * Builds the cells of an image grid whose first cell is always a camera tile and whose other cells
 * load their image from its path. Views are reused through a ViewHolder, and all per-item state is
 * set again on each call so a reused cell shows nothing left over. Taps are not handled here but
 * forwarded to a listener with the position and a type code: 1 for the checkbox, 2 for the image.
 * Checkbox visibility follows the shared static Constants.isCheck flag.
 */
package com.rt.gmaid.widget.multipleimageselect.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rt.gmaid.R;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.widget.multipleimageselect.helpers.Constants;
import com.rt.gmaid.widget.multipleimageselect.models.Image;

import java.util.ArrayList;

public class CustomImageSelectAdapter extends CustomGenericAdapter<Image> {
    private OnClickListener clickListener;
    private boolean overMax = false;

    public CustomImageSelectAdapter(Context context, ArrayList<Image> imageArrayList) {
        super(context, imageArrayList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.multipleimageselect_grid_view_item_image_select, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view_image_select);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.image_checkBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Context context = convertView.getContext();
        // Makes each cell a square of size by changing its existing layout params.
        viewHolder.imageView.getLayoutParams().width = size;
        viewHolder.imageView.getLayoutParams().height = size;

        // Set on every call because a reused cell keeps the checked state of its old item.
        if (arrayList.get(position).isSelected) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        // Index 0 is drawn as the camera tile whatever the list holds there.
        if (position == 0) {
            viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(context).load(R.drawable.camera).into(viewHolder.imageView);
        } else {
            viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.show(context,arrayList.get(position).path,viewHolder.imageView,R.drawable.erro_image);
        }

        viewHolder.imageView.setOnClickListener(null);
        // A fresh listener captures this call's position, so a reused cell reports its new index.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view, position, 2);
                }
            }
        });

        // The camera tile never shows a checkbox; other cells show one only while
        // Constants.isCheck is set.
        if(Constants.isCheck){
            if(position==0){
                viewHolder.checkBox.setVisibility(View.GONE);
            } else viewHolder.checkBox.setVisibility(View.VISIBLE);
        }else viewHolder.checkBox.setVisibility(View.GONE);

        // Clears any change listener so only the click below reports checkbox taps.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view, position, 1);
                }
            }
        });

        return convertView;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private static class ViewHolder {
        public ImageView imageView;
        public CheckBox checkBox;
    }

    /**
     * type is 1 for a checkbox tap and 2 for an image tap.
     */
    public interface OnClickListener {
        void onClick(View view, int position, int type);
    }

    /**
     * A flag kept for callers; getView does not read it.
     */
    public boolean isOverMax() {
        return overMax;
    }

    public void setOverMax(boolean overMax) {
        this.overMax = overMax;
    }
}
