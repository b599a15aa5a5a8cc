/*
 * Draws one message-center row from an Icon: name, latest content, time, unread badge, pinned
 * label and picture. It hides the bottom divider on the last row, using the index and count that
 * MessageCenterAdapter sets on each Icon. The target URL, name and warning type are also kept as
 * view tags for code that later handles the row. Objects that are not Icons are ignored.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.Icon;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.StringUtil;

public class MessageCenterItem extends BaseHolderView {

    @BindView(R.id.iv_msg)
    protected ImageView mMsgIv;

    @BindView(R.id.tv_msg_title)
    protected TextView mMsgTitleTv;

    @BindView(R.id.tv_msg_num)
    protected TextView mMsgNumTv;

    @BindView(R.id.tv_top)
    protected TextView mTopTv;

    @BindView(R.id.tv_msg_content)
    protected TextView mMsgContentTv;

    @BindView(R.id.tv_time)
    protected TextView mTimeTv;

    @BindView(R.id.v_line)
    protected View mLineV;

    public MessageCenterItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // The layout is attached to this view itself, then the annotated fields are bound against
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.message_center_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object object, long position) {
        if (object instanceof Icon) {
            Icon icon = (Icon) object;

            mMsgTitleTv.setText(icon.getMsgName());
            mMsgContentTv.setText(icon.getLatestMsgContent());

            String unreadMsgNum = icon.getUnreadMsgNum();
            // A blank or "0" count hides the badge. A count over 99 shows as "99+", so "150"
            // becomes "99+" while "7" stays "7". A non-numeric value makes parseInt throw
            // NumberFormatException.
            if (StringUtil.isNotBlank(unreadMsgNum) && !unreadMsgNum.equals("0")) {
                if (Integer.parseInt(icon.getUnreadMsgNum()) > 99) {
                    unreadMsgNum = "99+";
                }
                mMsgNumTv.setVisibility(VISIBLE);
                mMsgNumTv.setText(unreadMsgNum);
            } else {
                mMsgNumTv.setVisibility(GONE);
            }

            // Each visibility here is set in both branches, so a view bound again with other data
            // shows no leftover state.
            if ("1".equals(icon.getIsTop())) {
                mTopTv.setVisibility(VISIBLE);
            } else {
                mTopTv.setVisibility(GONE);
            }

            GlideUtil.show(BaseApplication.sContext, icon.getIconPicUrl(), mMsgIv, R.drawable.icon_placeholder);

            // With count 3, only index 2 hides the divider.
            if (icon.getIndex() == (icon.getCount() - 1)) {
                mLineV.setVisibility(GONE);
            } else {
                mLineV.setVisibility(VISIBLE);
            }

            if (StringUtil.isNotBlank(icon.getLatestMsgTime())) {
                mTimeTv.setVisibility(VISIBLE);
                mTimeTv.setText(icon.getLatestMsgTime());
            } else {
                mTimeTv.setVisibility(GONE);
                mTimeTv.setText("");
            }

            setTag(R.id.tag_target_url, icon.getTargetUrl());
            setTag(R.id.tag_target_title, icon.getMsgName());
            setTag(R.id.tag_target_warning_type, icon.getWarningType());
        }
    }

}
