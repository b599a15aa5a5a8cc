/*
 * Detail row for a monitor warning. It shows the parsed message text and tags the view with the
 * target URL that StockoutWarningAdapter copied from the header Icon.
 */
package com.rt.gmaid.main.message.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningMsgListRespEntity.MonitorWarningContent;

public class MonitorWarningItem extends BaseHolderView {

    @BindView(R.id.tv_message_content)
    protected TextView mMessageContentTv;

    public MonitorWarningItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_monitor_warning_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object object, long position) {
        // Any other object type is skipped, and the view keeps whatever text it showed before.
        if (object instanceof MonitorWarningContent) {
            MonitorWarningContent monitorWarningContent = (MonitorWarningContent) object;
            mMessageContentTv.setText(monitorWarningContent.getMessageContent());
            // The tag is set even when the URL is null, which replaces any URL left from an
            // earlier binding.
            setTag(R.id.tag_target_url, monitorWarningContent.getTargetUrl());
        }
    }
}
