/*
 * Builds a bottom navigation bar from BottomNavVo items, one equal-width tab per item, each with
 * an icon, a title and, for the message menu item, a hidden count badge. Callers queue items with
 * addItem and may pick the selected id with setCurrentItemId, then call initView to build the
 * tabs; setMsgNum only works after initView. The selected tab shows its active icon and colour,
 * and the others show the normal ones. A tab click restyles every tab from the shared mItemViews
 * list and passes the clicked item to the listener.
 */
package com.rt.gmaid.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.vo.BottomNavVo;

import java.util.ArrayList;
import java.util.List;

public class BottomNavWidget extends LinearLayout implements View.OnClickListener {
    /**
     * Data for the tabs, in display order; read only when initView runs.
     */
    private List<BottomNavVo> mItems = new ArrayList<>();
    /**
     * One entry per built tab, holding the views onClick restyles.
     */
    private List<ItemView> mItemViews = new ArrayList<>();
    /**
     * Id of the item drawn as active when tabs are built; initView sets it to the first item's id
     * if still null.
     */
    private String mCurrentItemId;
    private LinearLayout mContainer;
    private BottomNavViewListener mBottomNavViewListener;
    /**
     * Count badge, looked up on the first setMsgNum call and cached.
     */
    private TextView mMsgNum;

    public BottomNavWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomNavViewListener(BottomNavViewListener bottomNavViewListener) {
        mBottomNavViewListener = bottomNavViewListener;
    }

    public void addItem(BottomNavVo item) {
        mItems.add(item);
    }

    /**
     * Empties both lists but leaves already built child views in the container; the next initView
     * removes and rebuilds them.
     */
    public void clear() {
        mItems.clear();
        mItemViews.clear();
    }

    public void initView() {
        // With this widget as root, the inflated layout is attached to it and the returned view is
        // the widget itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_home_bottom_nav, this);
        mContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        // Drops tabs from any earlier build so repeated calls do not stack duplicates.
        mContainer.removeAllViews();

        if (mItems.size() > 0) {
            // A null id would make createNavItemView fail when it compares ids, so a default is
            // set before any tab is built.
            if (mCurrentItemId == null) mCurrentItemId = mItems.get(0).getId();
            for (BottomNavVo item : mItems) {
                View navItemView = this.createNavItemView(item);
                if (navItemView != null) mContainer.addView(navItemView);
            }
        }
    }

    public void setCurrentItemId(String currentItemId) {
        mCurrentItemId = currentItemId;
    }

    public String getCurrentItemId() {
        return mCurrentItemId;
    }

    private View createNavItemView(final BottomNavVo bottomNavItem) {
        LinearLayout itemLayout = new LinearLayout(getContext());
        // Zero width with weight 1 gives every tab an equal share of the row.
        LayoutParams itemLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setGravity(Gravity.CENTER);
        itemLayout.setLayoutParams(itemLayoutParams);

        // 以下为图标布局
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(params);

        // 图标
        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(22));
        imageViewParams.setMargins(0,DensityUtil.dip2px(8),0,0);
        imageViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(imageViewParams);
        // Relies on initView having set mCurrentItemId.
        if (mCurrentItemId.equals(bottomNavItem.getId())) {
            imageView.setImageResource(bottomNavItem.getActiveIcon());
        } else {
            imageView.setImageResource(bottomNavItem.getIcon());
        }
        imageView.setAdjustViewBounds(true);
        // Every tab reuses this id; the badge rules below resolve it inside this tab's own
        // RelativeLayout.
        imageView.setId(R.id.iv_nav_icon);
        relativeLayout.addView(imageView);

        // 消息数量
        if (Constant.MenuCode.MESSAGE.equals(bottomNavItem.getId())) {
            TextView msgNum = new TextView(getContext());
            RelativeLayout.LayoutParams msgNumParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil
                .dip2px(15));
            msgNumParams.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_nav_icon);
            msgNumParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_nav_icon);
            // Negative margins pull the badge 10dp left over the icon's right edge and 8dp above
            // its top.
            msgNumParams.setMargins(DensityUtil.dip2px(-10), DensityUtil.dip2px(-8), 0, 0);
            msgNum.setLayoutParams(msgNumParams);
            msgNum.setMinWidth(DensityUtil.dip2px(15));
            msgNum.setGravity(Gravity.CENTER);
            msgNum.setTextColor(Color.parseColor("#FFFFFF"));
            msgNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            msgNum.setBackgroundResource(R.drawable.bg_message_num);
            msgNum.setId(R.id.tv_nav_msg_num);
            // Hidden until setMsgNum receives a non-zero count.
            msgNum.setVisibility(GONE);
            relativeLayout.addView(msgNum);
        }

        itemLayout.addView(relativeLayout);

        TextView textView = new TextView(getContext());
        LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textViewParams.setMargins(0, DensityUtil.dip2px(6),0, DensityUtil.dip2px(6));
        textView.setLayoutParams(textViewParams);
        textView.setText(bottomNavItem.getTitle());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (mCurrentItemId.equals(bottomNavItem.getId())) {
            textView.setTextColor(bottomNavItem.getActiveColor());
        } else {
            textView.setTextColor(bottomNavItem.getColor());
        }
        itemLayout.addView(textView);
        // The item id stored here is how onClick finds which tab was pressed.
        itemLayout.setTag(bottomNavItem.getId());
        itemLayout.setOnClickListener(this);

        ItemView itemView = new ItemView();
        itemView.mImageView = imageView;
        itemView.mTextView = textView;
        itemView.mBottomNavItem = bottomNavItem;
        mItemViews.add(itemView);
        return itemLayout;
    }

    @Override
    public void onClick(View v) {
        // Clicks change only styling and notify the listener; mCurrentItemId keeps its value.
        String itemId = (String) v.getTag();
        for (ItemView itemView : mItemViews) {
            BottomNavVo bottomNavItem = itemView.mBottomNavItem;
            if (itemId.equals(bottomNavItem.getId())) {
                itemView.mImageView.setImageResource(bottomNavItem.getActiveIcon());
                itemView.mTextView.setTextColor(bottomNavItem.getActiveColor());

                // Called even when the pressed tab was already active.
                if (mBottomNavViewListener != null) mBottomNavViewListener.onMenuClick(bottomNavItem);
            } else {
                itemView.mImageView.setImageResource(bottomNavItem.getIcon());
                itemView.mTextView.setTextColor(bottomNavItem.getColor());
            }
        }
    }

    /**
     * 设置消息数量
     */
    public void setMsgNum(String msgNum) {
        if (mMsgNum == null) {
            // Finds the first view with the badge id in the container, so it needs initView done
            // and a message item present.
            mMsgNum = (TextView) mContainer.findViewById(R.id.tv_nav_msg_num);
        }
        // Blank input or exactly "0" hides the badge.
        if (!StringUtil.isNotBlank(msgNum) || msgNum.equals("0")) {
            mMsgNum.setVisibility(GONE);
            return;
        }
        // Counts above 99 are capped in the text, so "120" shows "99+" while "99" shows as is.
        if (Integer.parseInt(msgNum) > 99)
            msgNum = "99+";
        mMsgNum.setVisibility(VISIBLE);
        mMsgNum.setText(msgNum);
    }


    /**
     * 导航view封装
     */
    class ItemView {
        /**
         * Fields are filled right after construction in createNavItemView.
         */
        ImageView mImageView;
        TextView mTextView;
        BottomNavVo mBottomNavItem;
    }

    /**
     * 导航点击事件接口
     */
    public interface BottomNavViewListener {
        /**
         * Receives the item whose tab was clicked.
         */
        void onMenuClick(BottomNavVo bottomNavButtonVo);
    }
}
