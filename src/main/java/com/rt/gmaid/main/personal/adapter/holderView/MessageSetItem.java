/*
 * Draws one row of the message-subscription list, showing a module's name, content text and icon,
 * and opens the detail screen for that module when tapped. bind stores the bound MessageModule as
 * the tag of the row container, and the click handler reads that tag back. A click therefore acts
 * on the module most recently bound to this reused view. The view fields are filled by the
 * ButterKnife bind call in initView.
 */
package com.rt.gmaid.main.personal.adapter.holderView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;
import com.rt.gmaid.main.personal.activity.MessageSetDetailActivity;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.GlideUtil;

import java.util.Map;

public class MessageSetItem extends BaseHolderView {

    @BindView(R.id.iv_item_icon)
    protected ImageView mItemIconIv;

    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;

    @BindView(R.id.tv_module_content)
    protected TextView mModuleContentTv;

    @BindView(R.id.divide_line)
    protected View mDivideLine;

    @BindView(R.id.ll_message_set_item)
    protected View mMessageSetItemLl;

    public MessageSetItem(@NonNull Context context) {
        super(context);
    }

    @OnClick({R.id.ll_message_set_item})
    protected void messageSetItemOnClick(View view) {
        // The intent starts from the activity ActivityHelper reports as current, not from this
        // view's own context.
        Activity activity = ActivityHelper.getCurrentActivity();
        Intent intent = new Intent(activity, MessageSetDetailActivity.class);
        // With CLEAR_TOP, an existing MessageSetDetailActivity in the task has the activities
        // above it closed, rather than a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The detail screen must read the module under the key "entity". The cast depends on bind
        // having set this tag to a MessageModule.
        bundle.putSerializable("entity", (MessageModule) mMessageSetItemLl.getTag());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Context context) {
        // Inflates with this holder as the parent, so the layout's views become its children and
        // ButterKnife can find them here.
        View view = LayoutInflater.from(context).inflate(R.layout.personal_message_set_item,this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        if(item instanceof Map){
            Map<String,Object> map = (Map<String, Object>) item;
            MessageModule entity = (MessageModule) map.get("modelData");
            // Unboxing needs the isLast key to be present, and MessageSetAdapter puts it into
            // every map.
            boolean isLast = (boolean) map.get("isLast");
            // 标题
            mModuleNameTv.setText(entity.getModuleName());
            // 内容
            mModuleContentTv.setText(entity.getModuleContent());
            // 图标
            GlideUtil.show(getContext(),entity.getIconPicUrl(),mItemIconIv);

            // The bottom row drops its divider line. Others show it again because this view may be
            // reused from a last row.
            if (isLast) {
                mDivideLine.setVisibility(View.GONE);
            } else {
                mDivideLine.setVisibility(View.VISIBLE);
            }

            mMessageSetItemLl.setTag(entity);
        }
    }
}
