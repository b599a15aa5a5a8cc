/*
 * Shows a single message text from a NoDataEntity; initView inflates the no-data layout into this
 * view and binds the message TextView that bind fills.
 */
package com.rt.gmaid.main.transport.adapter.holderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.multiTypeList.BaseHolderView;
import com.rt.gmaid.base.multiTypeList.NoDataEntity;

/**
 * Placeholder row shown when a record group has no rows ("当前无修改记录" / "当前无限单记录").
 */
public class NoOrderModifyBodyItem extends BaseHolderView {

    @BindView(R.id.tv_meg)
    protected TextView mMsgTv;

    public NoOrderModifyBodyItem(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Inflating with this as root attaches the layout directly to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.base_no_data_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item, long itemId) {
        // Any other item type leaves the message text as it was.
        if (item instanceof NoDataEntity) {
            mMsgTv.setText(((NoDataEntity) item).getMsg());
        }
    }
}
