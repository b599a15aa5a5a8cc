/*
 * Pages through a list of Image records, building a new zoomable PhotoView for each page the pager
 * asks for and loading the picture from its path through GlideUtil. The built view is added to the
 * pager's container and returned as the page key. That is why isViewFromObject compares by
 * identity and destroyItem removes that same view. Views are never reused between pages.
 */
package com.rt.gmaid.widget.multipleimageselect.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.rt.core.widget.photoView.PhotoView;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.widget.multipleimageselect.models.Image;

import java.util.List;

/**
 * One zoomable page per picture, loaded from the picture's file path when the page is created.
 */
public class ViewPageAdapter extends PagerAdapter {

    private Context mContext;

    private List<Image> mImages;

    public ViewPageAdapter(Context context, List<Image> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls instantiateItem to index it.
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.setAdjustViewBounds(true);
        photoView.setZoomable(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setLayoutParams(params);
        GlideUtil.show(mContext, mImages.get(position).path, photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
