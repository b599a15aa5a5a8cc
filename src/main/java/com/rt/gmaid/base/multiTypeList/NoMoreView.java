/*
 * Holder for the end-of-list row type that BaseMultiTypeAdapter registers for VIEW_TYPE_NO_MORE.
 * It shows the text of the row data, and hides the label when that data is null or blank, as with
 * the "" row of addNoMoreWithNoText.
 */
package com.rt.gmaid.base.multiTypeList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.util.StringUtil;

/**
 * End-of-list row. The row data is the text to show; a blank text leaves only the bottom gap.
 */
public class NoMoreView extends BaseHolderView {

    private TextView mNoMoreTv;

    public NoMoreView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_no_more_item, this);
        // The label is found by id here, and bind uses it.
        mNoMoreTv = (TextView) view.findViewById(R.id.tv_no_more);
    }

    @Override
    public void bind(Object data, long itemId) {
        // Any data object is shown through toString(); addNoMore passes the text itself.
        String text = data == null ? null : data.toString();
        if (StringUtil.isNotBlank(text)) {
            mNoMoreTv.setText(text);
            mNoMoreTv.setVisibility(View.VISIBLE);
        } else {
            mNoMoreTv.setText("");
            // INVISIBLE keeps the label's space in the layout, unlike GONE. Clearing the text also
            // keeps a recycled row from showing an old label.
            mNoMoreTv.setVisibility(View.INVISIBLE);
        }
    }
}
