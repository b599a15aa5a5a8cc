/*
 * Fills each album cell with its name, image count in parentheses and a cover loaded by GlideUtil.
 * Cells are reused through a ViewHolder kept in the view's tag, and the name's maximum width is
 * worked out from the space left beside the other widgets.
 */
package com.rt.gmaid.widget.multipleimageselect.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.widget.multipleimageselect.models.Album;

import java.util.ArrayList;

public class CustomAlbumSelectAdapter extends CustomGenericAdapter<Album> {

    public CustomAlbumSelectAdapter(Context context, ArrayList<Album> arrayList) {
        super(context, arrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.multipleimageselect_grid_view_item_album_select, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view_album_image);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text_view_album_name);
            viewHolder.numView = (TextView) convertView.findViewById(R.id.text_view_album_num);
            viewHolder.rigntImg = (ImageView) convertView.findViewById(R.id.rigntImg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.numView.setText("(" + arrayList.get(position).num + ")");
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the view's natural
        // content width.
        viewHolder.numView.measure(0,0);
        int num_width = viewHolder.numView.getMeasuredWidth();
        viewHolder.rigntImg.measure(0,0);
        int rightImg_Width = viewHolder.rigntImg.getMeasuredWidth();
        viewHolder.imageView.measure(0,0);
        viewHolder.imageView.getMeasuredWidth();
        int text_max = size-dp2px(20)-num_width-rightImg_Width-dp2px(65);
        if(arrayList.get(position).name.equals("Download")){
            System.out.print("");
        }
        viewHolder.textView.setMaxWidth(text_max-dp2px(30));
        viewHolder.textView.setText(arrayList.get(position).name);
        viewHolder.textView.measure(0,0);
        viewHolder.textView.getMeasuredWidth();

        GlideUtil.show(context,arrayList.get(position).cover,viewHolder.imageView,R.drawable.bg_image_placeholder);

        return convertView;
    }

    /**
     * Converts dp to pixels with the screen density and truncates, e.g. 20dp at density 2.0 gives
     * 40.
     */
    protected int dp2px(int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public TextView numView;
        public ImageView rigntImg;
    }
}
