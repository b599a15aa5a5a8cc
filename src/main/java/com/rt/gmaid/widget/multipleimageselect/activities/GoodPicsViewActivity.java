/*
 * Shows a swipeable pager of zoomable images taken from the "pics" list in the launching intent,
 * opening at the "position" extra, with a row of dot indicators when there is more than one image.
 * exInitBundle reads both extras, and exInitView then calls showPics, so the bundle must be read
 * first. showPics builds the dots and the PhotoViews and wires the pager. Afterwards, each page
 * selection reaches setPicLocation, which repaints the dots held in the shared locationIcons
 * array.
 */
package com.rt.gmaid.widget.multipleimageselect.activities;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rt.core.widget.photoView.PhotoView;
import com.rt.gmaid.R;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.widget.PointBugViewPagerWidget;
import com.rt.gmaid.widget.multipleimageselect.adapters.ZoomPicViewPagerAdapter;

import java.util.List;

public class GoodPicsViewActivity extends AlbumBaseActivity implements ViewPager.OnPageChangeListener {

    private PointBugViewPagerWidget goodPicsViewPager;
    private List<String> pics;
    private int position;
    private LinearLayout picViewLocationView;
    /**
     * One indicator per image, left null when there are zero or one images, which setPicLocation
     * checks for.
     */
    private ImageView[] locationIcons;

    @Override
    protected int exInitLayout() {
        return R.layout.widget_activity_pics_view;
    }

    @Override
    protected void exInitBundle() {
        // May be null if the extra is absent, in which case showPics builds nothing.
        pics = getIntent().getStringArrayListExtra("pics");
        // Defaults to 0 and is not range-checked here before being passed to setCurrentItem.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void exInitView() {
        goodPicsViewPager = (PointBugViewPagerWidget) findViewById(R.id.goodPics);
        picViewLocationView = (LinearLayout) findViewById(R.id.picViewLocation);
        showPics();
    }

    @Override
    protected void exInitAfter() {

    }

    private void showPics() {
        if (pics != null && pics.size() > 0) {
            // A single image gets no indicator row.
            if (pics.size() > 1) {
                locationIcons = new ImageView[pics.size()];
                for (int i = 0; i < locationIcons.length; i++) {
                    ImageView iconView = new ImageView(this);
                    iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    locationIcons[i] = iconView;
                    // Dot 0 starts highlighted; when position is not 0, the setCurrentItem call at
                    // the end fires onPageSelected, which moves the highlight.
                    if (i == 0) {
                        locationIcons[i].setBackgroundResource(R.drawable.icon_jindu5);
                    } else {
                        locationIcons[i].setBackgroundResource(R.drawable.icon_jindu4);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // 7dp on each side gives 14dp between neighbouring dots.
                    params.leftMargin = DensityUtil.dip2px(7);
                    params.rightMargin = DensityUtil.dip2px(7);
                    picViewLocationView.addView(iconView, params);
                }
            }

            PhotoView[] views = new PhotoView[pics.size()];
            for (int i = 0; i < views.length; i++) {
                PhotoView iconView = new PhotoView(this);
                GlideUtil.show(mContext, pics.get(i), iconView, R.drawable.detail);
                iconView.setAdjustViewBounds(true);
                iconView.setZoomable(true);
                // Every page is full width with a fixed 375dp height.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(375));
                iconView.setLayoutParams(params);
                views[i] = iconView;
            }

            goodPicsViewPager.setAdapter(new ZoomPicViewPagerAdapter(views, this));
            // The listener is added before setCurrentItem, so the initial jump to position is also
            // reported to onPageSelected.
            goodPicsViewPager.addOnPageChangeListener(this);
            goodPicsViewPager.setCurrentItem(position);
        }
    }

    private void setPicLocation(int selectItems) {
        // Guards the zero- and one-image cases, where no dots exist.
        if (locationIcons != null && locationIcons.length > 1) {
            for (int i = 0; i < locationIcons.length; i++) {
                if (i == selectItems) {
                    locationIcons[i].setBackgroundResource(R.drawable.icon_jindu5);
                } else {
                    locationIcons[i].setBackgroundResource(R.drawable.icon_jindu4);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For example, selecting page 2 of 4 gives dot 2 icon_jindu5 and dots 0, 1 and 3
        // icon_jindu4.
        setPicLocation(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
