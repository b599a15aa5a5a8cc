/*
 * Title bar view that inflates widget_head_title into itself, binds its child views with
 * ButterKnife and lets the caller set up its back, more, area and store parts. Clicks on the back,
 * area and more rows all go through one onClick. Back calls onBackPressed on the current activity,
 * area is passed to the area listener, and more toggles a popup list of items. The popup is built
 * from the list given to setHeadTitleMoreItemVos and is thrown away whenever that list changes.
 * While the popup is open, a touch on the bar only closes it. A tap on a popup row closes it and
 * reports the row's id and URL to the head-title listener.
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.PreferencesUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.adpater.HeadTitleMoreAdapter;
import com.rt.gmaid.widget.listener.IAreaSelectListener;
import com.rt.gmaid.widget.listener.IHeadTitleListener;
import com.rt.gmaid.widget.vo.HeadTitleMoreItemVo;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

public class HeadTitleWidget extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_title)
    protected TextView mTitleTv;
    @BindView(R.id.ll_back)
    protected LinearLayout mBackLl;
    @BindView(R.id.ll_area)
    protected LinearLayout mAreaLl;
    @BindView(R.id.ll_more)
    protected LinearLayout mMoreLl;

    @BindView(R.id.iv_more)
    protected ImageView mMoreIv;
    @BindView(R.id.v_line)
    protected View mLineV;

    @BindView(R.id.tv_area)
    protected TextView mAreaTv;
    @BindView(R.id.iv_down)
    protected ImageView mDownIv;
    @BindView(R.id.tv_store)
    protected TextView mStore;


    /**
     * Items for the more popup; when this is null or empty, tapping more does nothing.
     */
    private List<HeadTitleMoreItemVo> mHeadTitleMoreItemVos;

    private IHeadTitleListener mListener;
    /**
     * Built on demand in showPopupWindow and reset to null when the item list changes.
     */
    private PopupWindow mMoreWindow;
    private Context mContext;

    private IAreaSelectListener mAreaSelectListener;

    public void setListener(IHeadTitleListener listener) {
        mListener = listener;
    }

    public void setAreaSelectListener(IAreaSelectListener areaSelectListener) {
        mAreaSelectListener = areaSelectListener;
    }

    public HeadTitleWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this as the root puts the layout's views directly under this
        // LinearLayout, where the bindings below find them by id.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_head_title, this);
        // The @BindView fields stay null until this call returns.
        ButterKnife.bind(this, view);

    }

    /**
     * Line, back and more are shown or hidden by the flags in headTitleVo. Title and store are
     * overwritten only when the new text is not blank. The area row is always hidden here until
     * setAreaSelect gives it text. The back and more click listeners are attached even when those
     * rows are hidden.
     */
    public void init(HeadTitleVo headTitleVo) {
        if (headTitleVo.getHasLine()) {
            mLineV.setVisibility(View.VISIBLE);
        } else {
            mLineV.setVisibility(View.GONE);
        }
        if (headTitleVo.getHasBack()) {
            mBackLl.setVisibility(View.VISIBLE);
        } else {
            mBackLl.setVisibility(View.GONE);
        }
        mBackLl.setOnClickListener(this);

        if (headTitleVo.getHasMore()) {
            mMoreLl.setVisibility(View.VISIBLE);
        } else {
            mMoreLl.setVisibility(View.GONE);
        }
        mMoreLl.setOnClickListener(this);

        if (StringUtil.isNotBlank(headTitleVo.getTitle())) {
            mTitleTv.setText(headTitleVo.getTitle());
        }

        if (StringUtil.isNotBlank(headTitleVo.getStore())) {
            mStore.setText(headTitleVo.getStore());
        }

        mAreaLl.setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        // Only views registered with setOnClickListener(this) reach this method: back and more in
        // init, and area in setAreaSelect.
        switch (v.getId()) {
            case R.id.ll_back:
                ActivityHelper.getCurrentActivity().onBackPressed();
                break;
            case R.id.ll_area:
                // If no area listener is set, a tap on the area row does nothing.
                if (mAreaSelectListener != null) {
                    mAreaSelectListener.clickAreaSelect();
                }
                break;
            case R.id.ll_more:

                showPopupWindow();

                break;
            default:
                break;
        }
    }


    /**
     * Any open popup is dismissed and dropped, because its adapter was filled with the old list;
     * the next tap on more rebuilds it from this one.
     */
    public void setHeadTitleMoreItemVos(List<HeadTitleMoreItemVo> headTitleMoreItemVos) {
        mHeadTitleMoreItemVos = headTitleMoreItemVos;
        if (mMoreWindow != null) {
            mMoreWindow.dismiss();
            mMoreWindow = null;
        }
    }

    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            mMoreLl.setVisibility(View.VISIBLE);
        } else {
            mMoreLl.setVisibility(View.GONE);
        }
    }

    private void showPopupWindow() {
        // Without items there is no popup to build or show.
        if (mHeadTitleMoreItemVos == null || mHeadTitleMoreItemVos.size() == 0) {
            return;
        }
        // Built on the first show after each list set through setHeadTitleMoreItemVos, so the
        // adapter always receives the current list.
        if (mMoreWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_head_title_more, null);
            ListView listView = (ListView) view.findViewById(R.id.lv_more);

            HeadTitleMoreAdapter headTitleMoreAdapter = new HeadTitleMoreAdapter(mContext);
            listView.setAdapter(headTitleMoreAdapter);
            headTitleMoreAdapter.setDatas(mHeadTitleMoreItemVos);
            listView.setOnItemClickListener(this);
            // The popup gets only its content view here; width and height are set below.
            mMoreWindow = new PopupWindow(view);
            //设置透明背景
            mMoreWindow.setBackgroundDrawable(new ColorDrawable(0));
            mMoreWindow.setTouchable(true);
            // Focusable and outside-touchable, together with the background set above, let a touch
            // outside the popup dismiss it.
            mMoreWindow.setFocusable(true);
            mMoreWindow.setOutsideTouchable(true);
            // The width is 130dp converted to pixels, and the height wraps the list rows.
            mMoreWindow.setWidth(DensityUtil.dip2px(130));
            mMoreWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }


        // A second tap on more closes an open popup instead of showing it again.
        if (mMoreWindow.isShowing()) {
            mMoreWindow.dismiss();
        } else {
            int statusBarHeight = 0;
            // Looks up the system status bar height by resource name; when no such dimen is found,
            // resourceId is 0 and the height stays 0.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            // The popup is placed against the window's top-right corner, 12dp in from the right
            // and 34dp plus the status bar height down from the top; mTitleTv only supplies the
            // window to show in.
            mMoreWindow.showAtLocation(mTitleTv, Gravity.TOP | Gravity.RIGHT, DensityUtil.dip2px(12), DensityUtil.dip2px(34) + statusBarHeight);
        }

    }

    /**
     * Passing null for isSelectable makes selectability come from the saved DefaultArea.
     */
    public void setAreaSelect(String areaStr) {
        setAreaSelect(areaStr, null, null);
    }

    /**
     * Area text longer than five characters is cut to five plus "...", so "ABCDEFG" becomes
     * "ABCDE...". With isSelectable null, the saved DefaultArea decides: isSelect "1" shows the
     * down arrow and makes the row clickable. "0" shows the arrow and makes the row clickable, and
     * "1" hides the arrow and removes the listener. Any other value leaves the arrow and listener
     * as they were. Blank text hides the whole area row.
     */
    public void setAreaSelect(String areaStr, String isSelectable, String urlType) {

        if (StringUtil.isNotBlank(areaStr)) {
            if (areaStr.length() > 5) {
                areaStr = areaStr.substring(0, 5) + "...";
            }
            mAreaTv.setText(areaStr);
            mAreaLl.setVisibility(View.VISIBLE);
            if (isSelectable == null) {
                DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
                if (defaultArea != null && "1".equals(defaultArea.getIsSelect())) {
                    mDownIv.setVisibility(View.VISIBLE);
                    mAreaLl.setOnClickListener(this);
                } else {
                    mDownIv.setVisibility(View.GONE);
                    mAreaLl.setOnClickListener(null);
                }

            } else if ("0".equals(isSelectable)) {
                mDownIv.setVisibility(View.VISIBLE);
                mAreaLl.setOnClickListener(this);
            } else if ("1".equals(isSelectable)) {
                mDownIv.setVisibility(View.GONE);
                mAreaLl.setOnClickListener(null);
            }

        } else {
            mAreaLl.setVisibility(View.GONE);
            mAreaLl.setOnClickListener(null);

        }
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setStore(String store) {
        // Names of five or more characters keep their first four plus "...", so "ABCDE" becomes
        // "ABCD..."; shorter or blank text is set unchanged.
        if (StringUtil.isNotBlank(store) && store.length() >= 5) {
            store = store.substring(0, 4) + "...";
        }
        mStore.setText(store);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        // While the popup is showing, the touch only dismisses it and is not passed to the child
        // views, so that tap triggers no click on the bar.
        if (mMoreWindow != null && mMoreWindow.isShowing()) {
            mMoreWindow.dismiss();
        } else {
            result = super.dispatchTouchEvent(ev);
        }

        return result;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is dismissed first, so it closes even when no listener is set.
        if (mMoreWindow != null) {
            mMoreWindow.dismiss();
        }

        if (mListener != null) {
            // The row id and target URL are read as String tags from the clicked row view; a tag
            // of another type would throw ClassCastException.
            String tag_more_item_id = (String) view.getTag(R.id.tag_more_item_id);
            String tag_target_url = (String) view.getTag(R.id.tag_target_url);
            mListener.clickItem(tag_more_item_id, tag_target_url);
        }

    }


}
