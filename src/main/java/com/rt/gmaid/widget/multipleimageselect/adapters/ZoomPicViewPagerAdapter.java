/*
 * Pages through PhotoView instances that the caller built and loaded beforehand. The adapter only
 * adds the view at each position to the pager's container and removes it when the pager drops the
 * page. The view itself is the page key, so isViewFromObject compares by identity.
 */
package com.rt.gmaid.widget.multipleimageselect.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.rt.core.widget.photoView.PhotoView;

/**
 * Pages over zoomable views that the caller has already built and loaded, one per picture.
 */
public class ZoomPicViewPagerAdapter extends PagerAdapter {

    private PhotoView[] mViews;

    private Context mContext;

    public ZoomPicViewPagerAdapter(PhotoView[] views, Context context) {
        mViews = views;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so this works because destroyItem detaches the view
        // before the pager shows that position again.
        PhotoView view = mViews[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
