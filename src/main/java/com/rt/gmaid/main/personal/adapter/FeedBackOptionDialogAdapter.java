package com.rt.gmaid.main.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.FeedBackOptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the feedback type dialog; the row whose type id equals the selected id is checked. Each
 * row view's tag is its FeedBackOptionItem, which FeedBackOptionDialog reads on a tap.
 */
public class FeedBackOptionDialogAdapter extends BaseAdapter {

    private Context mContext;
    private List<FeedBackOptionItem> mDatas = new ArrayList<>();
    private String mSelectedTypeId;

    public FeedBackOptionDialogAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the rows and the selection, then redraws. A null list shows no rows.
     */
    public void addData(List<FeedBackOptionItem> items, String selectedTypeId) {
        mDatas = items != null ? items : new ArrayList<FeedBackOptionItem>();
        mSelectedTypeId = selectedTypeId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.personal_feedback_type_dialog_item, parent, false);
        }
        TextView nameTv = (TextView) convertView.findViewById(R.id.tv_feedback_name);
        RadioButton checkRb = (RadioButton) convertView.findViewById(R.id.rb_feedback_check);
        FeedBackOptionItem item = (FeedBackOptionItem) getItem(position);
        nameTv.setText(item.getFeedbackName());
        checkRb.setChecked(mSelectedTypeId != null && mSelectedTypeId.equals(item.getTypeId()));
        convertView.setTag(item);
        return convertView;
    }
}
