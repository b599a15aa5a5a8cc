/*
 * Header row of a warning message. It shows the Icon's title and time, and shows the details arrow
 * only when the Icon has a non-blank target URL, which it also keeps as a view tag. Non-Icon
 * objects leave the row untouched.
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
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.Icon;
import com.rt.gmaid.util.StringUtil;

public class MessageHeadItem extends BaseHolderView {

    @BindView(R.id.tv_title)
    protected TextView mTitleTv;

    @BindView(R.id.tv_date)
    protected TextView mDateTv;

    @BindView(R.id.iv_detailspage)
    protected ImageView mDetailspageIv;

    public MessageHeadItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_head_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object object, long position) {
        if (object instanceof Icon) {
            Icon icon = (Icon) object;
            mTitleTv.setText(icon.getMsgTitle());
            mDateTv.setText(icon.getMsgTime());

            // The arrow is also hidden in the else branch, so a view bound again without a link
            // does not keep the arrow from an earlier binding.
            if(StringUtil.isNotBlank(icon.getTargetUrl())){
                mDetailspageIv.setVisibility(VISIBLE);
            }else {
                mDetailspageIv.setVisibility(GONE);
            }

            setTag(R.id.tag_target_url,icon.getTargetUrl());
        }
    }

}
