/*
 * Holder for the no-data row type that BaseMultiTypeAdapter registers for VIEW_TYPE_NO_DATA. It
 * inflates its layout into itself and shows the message of a NoDataEntity row.
 */
package com.rt.gmaid.base.multiTypeList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;

/**
 * Placeholder row shown when a list has no data; shows the NoDataEntity message.
 */
public class NoDataView extends BaseHolderView {

    @BindView(R.id.tv_meg)
    TextView mMsgTv;

    public NoDataView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        // Passing this as the root makes the layout a child of the holder, which is itself the row
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.base_no_data_item, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data, long itemId) {
        // Other data leaves the text unchanged, so a recycled view keeps its earlier message.
        if (data instanceof NoDataEntity) {
            mMsgTv.setText(((NoDataEntity) data).getMsg());
        }
    }
}
